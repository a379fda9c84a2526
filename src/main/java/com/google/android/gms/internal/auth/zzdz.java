/*
 * Presents a byte array, from index 0, as a sequence of zzc bytes, with a bounds-checked read
 * (zza) and an unchecked read (zzb).
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.a_2;

final class zzdz extends zzec {
    private final int zzc;

    public zzdz(byte[] bytes, int offset, int length) {
        super(bytes);
        zzef.zzi(0, length, bytes.length);
        this.zzc = length;
    }

    @Override
    public final byte zza(int i) {
        int length = this.zzc;
        // The OR is non-negative only when both i >= 0 and i < length hold. For example, with
        // length 4 and i = 4, 4-5 = -1, so the read falls through and throws "Index > length".
        if (((length - (i + 1)) | i) >= 0) {
            return this.zza[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(a_2.g(i, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(androidx.camera.core.impl.utils.a_2.m(i, length, "Index > length: ", ", "));
    }

    @Override
    public final byte zzb(int i) {
        return this.zza[i];
    }

    @Override
    public final int zzc() {
        return 0;
    }

    @Override
    public final int zzd() {
        return this.zzc;
    }
}
