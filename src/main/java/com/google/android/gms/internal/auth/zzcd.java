/*
 * Holds a Context together with optional hermetic file overrides, and returns them through zza()
 * and zzb(). Both fields are final and set only by the constructor. equals, hashCode and toString
 * are each built from both values, so two instances with equal contexts and equal or both-null
 * overrides behave as the same value.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.support.v4.media.a_2;

import javax.annotation.Nullable;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, @Nullable zzdj hermeticFileOverrides) {
        this.zza = context;
        this.zzb = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            // Compares through the other object's accessors rather than its fields, so any zzda
            // counts as equal when its context is equal and its overrides are equal; a null
            // override here matches only a null override there.
            if (this.zza.equals(other.zza()) && (this.zzb == null ? other.zzb() == null : this.zzb.equals(other.zzb()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the 1000003 multiplier; a null override adds 0, which keeps it
        // consistent with the null case in equals.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ (this.zzb == null ? 0 : this.zzb.hashCode());
    }

    @Override
    public final String toString() {
        return a_2.q("FlagsContext{context=", this.zza.toString(), ", hermeticFileOverrides=", String.valueOf(this.zzb), "}");
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    @Nullable
    public final zzdj zzb() {
        return this.zzb;
    }
}
