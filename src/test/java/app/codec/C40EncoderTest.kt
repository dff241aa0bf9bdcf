package app.codec

import ig.c_2
import org.junit.Assert.assertEquals
import org.junit.Test

class C40EncoderTest {
    @Test
    fun packsTripletsAndUnlatchesWhereTheSymbolHasRoomLeft() {
        val context = c_2("AIMAIMAIM")
        C40Encoder().a(context)
        // zxing's encodeHighLevel gives "230 91 11 91 11 91 11 254": the C40 latch (written before the encoder runs),
        // three triplets, then the unlatch, as the 8-codeword symbol has room left.
        val codewords = (context.f as StringBuilder).map { it.code }
        assertEquals(listOf(91, 11, 91, 11, 91, 11, 254), codewords)
        assertEquals(0, context.b)
    }
}
