// Stand-ins for the shrunk build's measurement SDK flag holders (com.google.android.gms.internal.measurement zz*,
// its own shrunk copy: the served play-services-measurement has other classes under these names, so these live
// here). Each flag reads its default: false, or 0 for the counts read as numbers. Plain stand-ins.
package measurementflags

object zzpb {
    fun zza(): Any = false
    fun zzU(): Long = 0L
    fun zzI(): Any = false
    fun zzt(): Any = false
    fun zzw(): Any = false
    fun zzx(): Any = false
    fun zzl(): Long = 0L
    fun zzaq(): Any = false
    fun zzM(): Any = false
    fun zzal(): Any = false
    fun zzC(): Long = 0L
    fun zze(): Any = false
    fun zzZ(): Any = false
    fun zzau(): Any = false
    fun zzai(): Any = false
}

object zzqr { fun zzj(): Any = false }
object zzrj { fun zzi(): Any = false }
object zzrp { fun zzc(): Any = false }
object zzpq { fun zzc(): Any = false }
object zzrd { fun zzc(): Any = false }
object zzos { fun zzb(): Any = false }
object zzra { fun zzc(): Any = false }
object zzov { fun zzc(): Any = false }
object zzqo { fun zzd(): Any = false }
object zzpk { fun zzc(): Any = false }
