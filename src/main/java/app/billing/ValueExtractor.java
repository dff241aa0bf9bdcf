package app.billing;

import app.functional.Mapper;

import com.google.android.gms.internal.play_billing.zziv;

/**
 * Mapper that casts its input to zziv and returns zzc(); other input types throw
 * ClassCastException.
 */
public final class ValueExtractor implements Mapper {
    public static final ValueExtractor INSTANCE = new ValueExtractor();
    @Override
    public Object apply(Object obj) {
        return ((zziv) obj).zzc();
    }
}
