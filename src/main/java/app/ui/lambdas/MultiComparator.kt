/*
 * One Comparator whose ordering is picked by kind, reading target as whatever that ordering needs.
 * Kinds 0, 1, 3 and 5 hand both values to a two-argument function and turn its numeric result into
 * an Int. Kind 2 ranks camera output surfaces by their container class. Kind 4 orders buttons
 * within a group. Any other kind orders byte-array map keys by size.
 */
package app.ui.lambdas

import android.media.MediaCodec
import androidx.camera.core.Preview
import androidx.camera.core.impl.SessionConfig
import com.telvono.network.inbox.ui.fragments.InboxComposeLambda
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup
import kotlin.jvm.internal.Ref

class MultiComparator(@JvmField val target: Any?, @JvmField val kind: Int) :
    kotlin.Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                // toInt truncates, so a function result of 0.5 becomes 0 and the two values count
                // as equal.
                return ((target as MultiLambda2).invoke(o1, o2) as Number).toInt()
            }

            1 -> {
                return ((target as MultiLambda2).invoke(o1, o2) as Number).toInt()
            }

            2 -> {
                // Preview surfaces sort first, MediaCodec surfaces last.
                val class1 = (o1 as SessionConfig.OutputConfig).surface.containerClass
                // Containers that are neither MediaCodec nor Preview rank 1, between the other
                // two.
                val a = if (class1 == MediaCodec::class.java) 2 else if (class1 == Preview::class.java) 0 else 1
                val class2 = (o2 as SessionConfig.OutputConfig).surface.containerClass
                val b = if (class2 == MediaCodec::class.java) 2 else if (class2 == Preview::class.java) 0 else 1

                // Ranks range from 0 to 2, so the difference cannot overflow. For example, Preview
                // against MediaCodec gives 0 - 2 = -2.
                return a - b
            }

            3 -> {
                return (target as Function2<Any?, Any?, Number>)(o1, o2).toInt()
            }

            4 -> {
                val b1 = o1 as MaterialButton
                val b2 = o2 as MaterialButton
                val button = target as MaterialButtonGroup
                var diff = b1.isChecked.compareTo(b2.isChecked)
                // Unchecked buttons sort first. Ties fall back to pressed state, unpressed first since false < true, then to
                // position in the group, so equal buttons keep layout order.
                if (diff == 0) {
                    diff =
                        b1.isPressed.compareTo(b2.isPressed)
                    if (diff == 0) {
                        // indexOfChild returns -1 for a button outside the group, so such a button
                        // sorts before every member.
                        diff =
                            button.indexOfChild(b1).compareTo(
                                button.indexOfChild(
                                    b2
                                )
                            )
                    }
                }
                return diff
            }

            5 -> {
                return ((target as InboxComposeLambda).invoke(o1, o2) as Number).toInt()
            }

            else -> {
                // Orders keys by their length, then by the length of their mapped values.
                val refs = target as Ref.ObjectRef<Map<ByteArray?, ByteArray?>>
                val k1 = o1 as ByteArray?
                val k2 = o2 as ByteArray?
                val l1 = refs.element[k1]!!
                val l2 = refs.element[k2]!!
                // Example: two 4-byte keys whose values are 2 and 5 bytes long compare as -1.
                return if (k1!!.size > k2!!.size) {
                    1
                } else if (k1.size < k2.size) {
                    -1
                } else if (l1.size > l2.size) {
                    1
                } else if (l1.size < l2.size) {
                    -1
                } else {
                    0
                }
            }
        }
    }
}
