/*
 * Calls statement.c.a() whatever the type; every branch, else included, makes that same call.
 */
package androidx.room

class e(
    val statement: QueryInterceptorStatement,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> statement.c.a()
            1 -> statement.c.a()
            2 -> statement.c.a()
            3 -> statement.c.a()
            else -> statement.c.a()
        }
    }
}
