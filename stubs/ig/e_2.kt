// Stand-in name: zxing data matrix's SymbolInfo under the shrunk build's name (b: its data capacity); hands on to
// zxing's SymbolInfo.
package ig

import com.google.zxing.datamatrix.encoder.SymbolInfo

class e_2(val info: SymbolInfo) {
    val b: Int
        get() = info.dataCapacity
}
