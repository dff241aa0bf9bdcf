// Stand-in: Compose's resource font (a font resource, its weight, style, variation settings and loading strategy) and
// its parts under the shrunk build's names (FontSpec, FontFactory the variation settings, FontFamily a family). Plain
// stand-ins.
package fonts

import ui.font.FontWeight

class FontFactory

class FontSpec(
    @JvmField val resId: Int,
    @JvmField val weight: FontWeight,
    @JvmField val style: Int,
    @JvmField val variationSettings: FontFactory,
    @JvmField val loadingStrategy: Int,
)

class FontFamily
