// Stand-in: DotsIndicator's OnPageChangeListenerHelper, which the shrunk build placed under this name. Plain stand-in.
package com.google.android.material.datepicker

abstract class k_2
