package app.addon

/** Joins the addon screen's [view] and the [loader] that loads the addon. */
class AddonPresenter(val view: AddonView, val loader: AddonLoader)
