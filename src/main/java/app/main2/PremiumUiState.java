/*
 * Immutable value pairing a purchase flag with a premium-enable flag, compared and hashed field by
 * field.
 */
package app.main2;

public final class PremiumUiState {
    public final boolean enablePremium;
    public final boolean isPurchased;

    /**
     * isPurchased comes first in the constructor and in toString, although the fields are declared
     * the other way round.
     */
    public PremiumUiState(boolean isPurchased, boolean enablePremium) {
        this.isPurchased = isPurchased;
        this.enablePremium = enablePremium;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PremiumUiState)) {
                return false;
            }
            PremiumUiState premiumUiState = (PremiumUiState) obj;
            if (this.isPurchased != premiumUiState.isPurchased) {
                return false;
            }
            if (this.enablePremium != premiumUiState.enablePremium) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * hash(isPurchased) + hash(enablePremium); with 1231 for true and 1237 for
        // false, (true,false) gives 39398 and (false,true) gives 39578.
        return Boolean.hashCode(this.enablePremium) + (Boolean.hashCode(this.isPurchased) * 31);
    }

    public final String toString() {
        return "PremiumUIState(isPurchased=" + this.isPurchased + ", enablePremium=" + this.enablePremium + ")";
    }
}
