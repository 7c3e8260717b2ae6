/*
 * Tests library classes on their own. It covers the install referrer proxy against an in-process
 * stub, theme overlay wrapping, named runnables and thread factories, and CacheWritingSource,
 * which copies a response body into a cache entry as it is read. Small fake classes play the
 * source, cache file and cache request, and they count closes and aborts.
 */
package dev.valnevia.haqueler

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import app.io.timeout.CacheWritingSource
import meep.games.skins.roblox.R
import okhttp3.internal.cache.CacheInterceptor
import okhttp3.internal.cache.CacheRequest
import okio.Buffer
import okio.ForwardingSink
import okio.Okio
import okio.Source
import okio.Timeout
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
import themeoverlay.ThemeOverlayWrapper
import threading.NamedRunnable
import threading.NamedThreadFactory
import java.io.IOException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Test
    fun referrerProxyAsksTheRemoteServiceForTheReferrer() {
        // The stub captures answer as a var, so the last call can make the service return null.
        var answer: Bundle? = Bundle().apply { putString("install_referrer", "utm_source=test") }
        val service = object : InstallReferrerService.Stub() {
            override fun requestInstallReferrer(bundle: Bundle) = answer?.apply { putString("asked", bundle.getString("package")) }

            // Decodes the call by hand as a generated stub does. It checks the interface token,
            // code 1, and a leading 1 that flags a non-null Bundle. It then writes no exception,
            // followed by 1 and the Bundle, or 0 for null.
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
        // With answer null the service writes 0, and the proxy must turn that into a null Bundle.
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

        // With no theme attributes the application context comes back unchanged. The overlay wraps
        // it once in a ContextThemeWrapper, and a context already wrapped with that overlay is not
        // wrapped again.
        assertSame(app, themed(app))
        val wrapped = themed(app, overlay) as ContextThemeWrapper
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, wrapped.themeResId)
        assertEquals(app.getColor(R.color.design_dark_default_color_background), background(wrapped))
        assertSame(wrapped, themed(wrapped, overlay))
        // A theme named on the view goes over the overlay, and android:theme wins over the app
        // theme attribute. That is why this case is white despite its dark app theme, while the
        // next case uses the app theme alone.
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
            // An Arabic default locale checks that %d formatted with 7 still yields download-7.
            Locale.setDefault(Locale.forLanguageTag("ar-EG"))
            val task = object : NamedRunnable("download-%d", 7) {
                override fun execute() {
                    nameWhileRunning = Thread.currentThread().name
                    throw IllegalStateException("failed")
                }
            }
            // run must pass the exception on and still restore the thread's old name.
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
    private class ChunkSource(vararg chunks: String, val failure: IOException? = null, val delayMillis: Long = 0) : Source {
        val chunks = chunks.toMutableList()
        val timeout = Timeout()
        var closed = false

        /**
         * Each read sleeps, then honours its timeout, so a deadline the caller sets can fire
         * between chunks. A set failure is thrown on every read. Otherwise each call hands over
         * one chunk, and -1 once the chunks run out.
         */
        override fun read(sink: Buffer, byteCount: Long): Long {
            Thread.sleep(delayMillis)
            timeout.throwIfReached()
            failure?.let { throw it }
            val chunk = chunks.removeFirstOrNull() ?: return -1
            sink.writeUtf8(chunk)
            return chunk.length.toLong()
        }

        override fun timeout() = timeout

        override fun close() {
            closed = true
        }
    }

    /** The cache entry's file: keeps what reaches it and counts its closes. */
    private class CacheFile : ForwardingSink(Buffer()) {
        val written get() = (delegate() as Buffer).snapshot().utf8()
        var closes = 0

        /**
         * close only counts and does not close the buffer, so written, which snapshots without
         * consuming, stays readable afterwards.
         */
        override fun close() {
            closes++
        }
    }

    private class Request : CacheRequest {
        var aborts = 0

        override fun body() = Buffer()

        override fun abort() {
            aborts++
        }
    }

    private val owner = CacheInterceptor(null)

    @Test
    fun cacheWritingSourceCopiesWhatItReadsIntoTheCache() {
        val source = ChunkSource("cde", "fg", "hi")
        val file = CacheFile()
        val cacheBody = Okio.buffer(file)
        val request = Request()
        val cacheWritingSource = CacheWritingSource(owner, Okio.buffer(source), request, cacheBody)
        val read = Buffer().writeUtf8("ab")
        // The sink already holds ab. The read appends to it and returns only the 3 bytes it added,
        // and those same bytes reach the cache body.
        assertEquals(3, cacheWritingSource.read(read, 8192))
        assertEquals("abcde", read.readUtf8())
        cacheBody.flush()
        assertEquals("cde", file.written)
        // Closing before the end drains the rest, fg and hi, into the cache and closes the cache
        // file once; a second close adds nothing.
        cacheWritingSource.close()
        assertEquals("cdefghi", file.written)
        assertEquals(1, file.closes)
        assertEquals(0, request.aborts)
        assertTrue(source.closed)
        cacheWritingSource.close()
        assertEquals(1, file.closes)
    }

    @Test
    fun cacheWritingSourceAbortsTheWriteWhenTheSourceFails() {
        val failure = IOException("connection reset")
        val request = Request()
        val failing = CacheWritingSource(owner, Okio.buffer(ChunkSource(failure = failure)), request, Okio.buffer(CacheFile()))
        // The first read rethrows the source's own exception and aborts the request. A second read
        // also throws but does not abort again.
        assertSame(failure, assertThrows(IOException::class.java) { failing.read(Buffer(), 8192) })
        assertThrows(IOException::class.java) { failing.read(Buffer(), 8192) }
        assertEquals(1, request.aborts)

        // Five chunks 40 ms apart make draining the rest on close slow. Close is expected to give
        // up, abort the request and still close the source.
        val slow = ChunkSource("a", "b", "c", "d", "e", delayMillis = 40)
        val slowRequest = Request()
        CacheWritingSource(owner, Okio.buffer(slow), slowRequest, Okio.buffer(CacheFile())).close()
        assertTrue(slowRequest.aborts > 0)
        assertTrue(slow.closed)
    }
}
