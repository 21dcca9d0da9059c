/*
 * Runs a service call for a suspend method by resolving the adapted call against the continuation
 * taken from the last argument. It builds its own continuation when unitResult is set and
 * delegates otherwise. Non-fatal throwables go to that continuation, and COROUTINE_SUSPENDED is
 * returned.
 */
package android

class SuspendServiceMethod(
    retrofit: Zz0,
    requestFactory: Qi,
    responseConverter: Br,
    val callAdapter: Ti,
    val unitResult: Boolean
) : MW(retrofit, requestFactory, responseConverter) {
    override fun a(rawCall: el0, args: Array<Any?>): Any? {
        val call = callAdapter.i(rawCall) as Ri
        // The continuation is passed as the last argument of a suspend method.
        val completion = args[args.size - 1] as vr
        try {
            if (unitResult) {
                // Unit-returning calls are awaited through a cancellable continuation.
                val continuation = qj(1, sZ1.w(completion))
                continuation.t()
                continuation.v(u20(call, 1))
                call.C0(yB0(continuation, 24))
                return continuation.q()
            }
            return BZ.c(call, completion)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            BZ.u(e, completion)
            return Zr.COROUTINE_SUSPENDED
        }
    }
}
