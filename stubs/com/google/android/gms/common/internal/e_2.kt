// Stand-in name: a shrunk play-services-basement callback marker (com.google.android.gms.common.internal). Plain stand-in.
package com.google.android.gms.common.internal

interface e_2
