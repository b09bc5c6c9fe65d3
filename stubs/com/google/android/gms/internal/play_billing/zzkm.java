// Stand-in for Play Billing's log-entry proto zzkm (renamed internal, not served): only the builder
// members this app's files call.
package com.google.android.gms.internal.play_billing;

/**
 * zzp, zza and zzm share one entry field, so the last call wins.
 */
public class zzkm {
    public final zzkc context;
    public final Object entry;

    zzkm(zzkc context, Object entry) {
        this.context = context;
        this.entry = entry;
    }

    public static Builder zzc() {
        return new Builder();
    }

    public static final class Builder {
        private zzkc context;
        private Object entry;

        public Builder zzo(zzkc context) {
            this.context = context;
            return this;
        }

        public Builder zzp(zzks event) {
            this.entry = event;
            return this;
        }

        public Builder zza(zzjh failure) {
            this.entry = failure;
            return this;
        }

        public Builder zzm(zzjl success) {
            this.entry = success;
            return this;
        }

        public Object zzf() {
            return new zzkm(context, entry);
        }
    }
}
