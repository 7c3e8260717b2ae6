package dev.valnevia.haqueler

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.TypedValue
import app.io.timeout.CacheOwner
import app.io.timeout.TimeoutSource
import cache.DiskCache
import meep.games.skins.roblox.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import referrer.InstallReferrerService
import stream.BufferedDataSink
import stream.BufferedDataSource
import stream.DataBuffer
import stream.StreamTimeout
import themeoverlay.ThemeOverlayWrapper
import theming.ThemedContextWrapper
import threading.NamedRunnable
import threading.NamedThreadFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Test
    fun referrerProxyAsksTheRemoteServiceForTheReferrer() {
        var answer: Bundle? = Bundle().apply { putString("install_referrer", "utm_source=test") }
        val service = object : InstallReferrerService.Stub() {
            override fun requestInstallReferrer(bundle: Bundle) = answer?.apply { putString("asked", bundle.getString("package")) }

            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                assertEquals(1, code)
                assertEquals(1, data.readInt())
                val result = requestInstallReferrer(Bundle.CREATOR.createFromParcel(data))
                reply!!.writeNoException()
                reply.writeInt(if (result == null) 0 else 1)
                result?.writeToParcel(reply, 0)
                return true
            }
        }
        val proxy = InstallReferrerService.Stub.Proxy(service)
        assertSame(service, proxy.asBinder())
        val referrer = proxy.requestInstallReferrer(Bundle().apply { putString("package", "meep.games.skins.roblox") })
        assertEquals("utm_source=test", referrer.getString("install_referrer"))
        assertEquals("meep.games.skins.roblox", referrer.getString("asked"))
        answer = null
        assertNull(proxy.requestInstallReferrer(Bundle()))
    }

    private fun background(context: Context) =
        TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data

    @Test
    fun themeOverlayWrapsTheContextOnceWithTheViewThemeOverIt() {
        val app = RuntimeEnvironment.getApplication()
        fun themed(context: Context, vararg attrs: Pair<Int, String>) = ThemeOverlayWrapper.createThemedContext(
            context, Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build(), 0, 0
        )
        val overlay = R.attr.materialThemeOverlay to "@style/ThemeOverlay.MaterialComponents.Dark"
        val light = "@style/ThemeOverlay.MaterialComponents.Light"
        val white = app.getColor(R.color.design_default_color_background)

        assertSame(app, themed(app))
        val wrapped = themed(app, overlay) as ThemedContextWrapper
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, wrapped.themeResource)
        assertEquals(app.getColor(R.color.design_dark_default_color_background), background(wrapped))
        assertSame(wrapped, themed(wrapped, overlay))
        assertEquals(white, background(themed(app, overlay, android.R.attr.theme to light, R.attr.theme to "@style/ThemeOverlay.MaterialComponents.Dark")))
        assertEquals(white, background(themed(app, overlay, R.attr.theme to light)))
    }

    @Test
    fun namedThreadsCarryTheirNames() {
        val thread = Thread.currentThread()
        val oldName = thread.name
        val oldLocale = Locale.getDefault()
        var nameWhileRunning = ""
        try {
            Locale.setDefault(Locale.forLanguageTag("ar-EG"))
            val task = object : NamedRunnable("download-%d", 7) {
                override fun execute() {
                    nameWhileRunning = Thread.currentThread().name
                    throw IllegalStateException("failed")
                }
            }
            assertThrows(IllegalStateException::class.java) { task.run() }
        } finally {
            Locale.setDefault(oldLocale)
        }
        assertEquals("download-7", nameWhileRunning)
        assertEquals(oldName, thread.name)
        val worker = NamedThreadFactory("worker", true).newThread {}
        assertEquals("worker", worker.name)
        assertTrue(worker.isDaemon)
    }

    /** Hands out its chunks, each after delayMillis, then the end; or fails with failure. */
    private class ChunkSource(vararg chunks: String, val failure: IOException? = null, val delayMillis: Long = 0) : BufferedDataSource {
        val chunks = chunks.toMutableList()
        var closed = false

        override fun read(sink: DataBuffer, byteCount: Long): Long {
            Thread.sleep(delayMillis)
            failure?.let { throw it }
            val chunk = chunks.removeFirstOrNull()?.toByteArray() ?: return -1
            sink.write(chunk, 0, chunk.size)
            return chunk.size.toLong()
        }

        override fun timeout() = StreamTimeout()

        override fun close() {
            closed = true
        }
    }

    private class CacheSink : BufferedDataSink {
        val buffer = DataBuffer()
        val written = ByteArrayOutputStream()
        var closes = 0

        override fun buffer() = buffer

        override fun emitCompleteSegments() = written.writeBytes(buffer.readByteArray())

        override fun close() {
            closes++
        }
    }

    private class Write : DiskCache.PendingWrite {
        var aborts = 0

        override fun abort() {
            aborts++
        }
    }

    private val owner = object : CacheOwner {}

    @Test
    fun timeoutSourceCopiesWhatItReadsIntoTheCache() {
        val source = ChunkSource("cde", "fg", "hi")
        val sink = CacheSink()
        val write = Write()
        val timeoutSource = TimeoutSource(owner, source, write, sink)
        val read = DataBuffer().apply { write("ab".toByteArray(), 0, 2) }
        assertEquals(3, timeoutSource.read(read, 8192))
        assertArrayEquals("abcde".toByteArray(), read.readByteArray())
        assertEquals("cde", sink.written.toString())
        timeoutSource.close()
        assertEquals("cdefghi", sink.written.toString())
        assertEquals(1, sink.closes)
        assertEquals(0, write.aborts)
        assertTrue(source.closed)
        assertEquals(-1, timeoutSource.read(read, 8192))
        assertEquals(1, sink.closes)
    }

    @Test
    fun timeoutSourceAbortsTheWriteWhenTheSourceFails() {
        val failure = IOException("connection reset")
        val write = Write()
        val failing = TimeoutSource(owner, ChunkSource(failure = failure), write, CacheSink())
        assertSame(failure, assertThrows(IOException::class.java) { failing.read(DataBuffer(), 8192) })
        assertThrows(IOException::class.java) { failing.read(DataBuffer(), 8192) }
        assertEquals(1, write.aborts)

        val slow = ChunkSource("a", "b", "c", "d", "e", delayMillis = 40)
        val slowWrite = Write()
        TimeoutSource(owner, slow, slowWrite, CacheSink()).close()
        assertEquals(1, slowWrite.aborts)
        assertTrue(slow.closed)
    }
}
