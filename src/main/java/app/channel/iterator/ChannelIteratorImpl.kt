/*
 * Walks a segmented channel one element at a time. hasNext claims the next counter, maps it to a
 * segment and slot, makes an attempt there, and stores either the returned element or the closed
 * marker in state; next hands that stored value out once and resets it. When the first attempt
 * returns suspendedNoWaiter, hasNext suspends and keeps its continuation in continuation, so
 * triggerHasNextOnSegment can pass the segment slot to it, then retries with this object as the
 * waiter. Calls must alternate: each next needs a preceding hasNext.
 */
package app.channel.iterator

import coroutine.ReusableContinuation
import coroutine.SegmentWaiter
import segment.SegmentBase
import support.RuntimeSupport

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.a_2

class ChannelIteratorImpl(
    @JvmField val channel: a_2
) : SegmentWaiter {
    // Either the "no result" marker, the closed marker or the element received by the last hasNext().
    @JvmField
    var state: Any? = ChannelMarkers.noReceiveResult
    // Set while hasNext() is suspended waiting for an element.
    @JvmField
    var continuation: ReusableContinuation? = null
    
    /**
     * Does nothing unless hasNext is suspended, because continuation is non-null only between the
     * waiting attempt and its resume.
     */
    override fun triggerHasNextOnSegment(segment: SegmentBase, index: Int) {
        this.continuation?.invokeOnCancellation(
            segment, index
        )
    }
    
    suspend fun hasNext(): Boolean {
        val channel = this.channel
        // Kept across passes so that a new segment is looked up only when the counter's segment id
        // differs from the one already held.
        var segment = a_2.u.get(channel) as ReceiveSegment
        var current = segment
        var index = 0
        var counter = 0L
        var result: Any? = null
        while(true){
            // Checked before each counter is claimed. On close, state becomes the closed marker so
            // that a later next() throws. The cause from o() is thrown here, or false is returned
            // when it gives none.
            if(channel.t(a_2.p.get(channel), true)){
                this.state = ChannelMarkers.closed
                val cause = channel.o()
                if(cause != null)
                    throw cause
                return false
            }
            counter = a_2.q.getAndIncrement(channel)
            // For a segment size of 32, counter 70 gives segment id 2 and index 6.
            val segmentId: Long = counter / ChannelMarkers.segmentSize
            index = (
                counter % ChannelMarkers.segmentSize
            ).toInt()
            if(segment.id != segmentId){
                // A null lookup abandons this counter, and the loop claims a fresh one.
                current = channel.m(segmentId, segment) ?: continue
            } else {
                current = segment
            }
            // No waiter is passed on this first attempt, so the suspended marker is rejected as
            // impossible.
            result = channel.B(current, index, counter, null)
            if(result === ChannelMarkers.suspended){
                throw IllegalStateException("unreachable".toString())
            }
            if(result !== ChannelMarkers.failed)
                break
            // cleanPrevious runs only for counters below r(); either way, the next pass starts
            // from current.
            if(counter < channel.r())
                current.cleanPrevious()
            segment = current
        }
        
        if(result === ChannelMarkers.suspendedNoWaiter){
            // No element yet: suspend until one is delivered or the channel closes.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = RuntimeSupport.getOrCreateContinuation(uCont.intercepted())
                // Any exception thrown while the continuation is set up or resumed releases it
                // through releaseClaimed and is rethrown.
                try {
                    run receive@{
                        // Stored before the attempt so that triggerHasNextOnSegment and the close
                        // branch below can both reach the waiting continuation.
                        this.continuation = cont
                        // Retries the same counter and slot, now with this object as the waiter.
                        var received = channel.B(current, index, counter, this)
                        // The continuation stays stored, and cont.getResult() below reports the
                        // suspension to the caller.
                        if(received === ChannelMarkers.suspended){
                            triggerHasNextOnSegment(current, index)
                            return@receive
                        }
                        val context = cont.context
                        // Captured before resuming. When present, it is wrapped together with the
                        // element and the context, and the result is handed to resume.
                        val onUndelivered = channel.o
                        if(received === ChannelMarkers.failed){
                            if(counter < channel.r())
                                current.cleanPrevious()
                            var retrySegment = a_2.u.get(channel) as ReceiveSegment
                            var next = retrySegment
                            // Same claim-and-locate loop as the first one, but a close resumes the
                            // waiting continuation with false or the cause instead of returning or
                            // throwing.
                            while(true){
                                if(channel.t(a_2.p.get(channel), true)){
                                    val waiting = this.continuation!!
                                    this.continuation = null
                                    this.state = ChannelMarkers.closed
                                    val cause = this.channel.o()
                                    if(cause == null)
                                        waiting.resume(false)
                                    else
                                        waiting.resumeWithException(cause)
                                    return@receive
                                }
                                val nextCounter = a_2.q.getAndIncrement(channel)
                                val segmentId: Long = nextCounter / ChannelMarkers.segmentSize
                                val nextIndex = (
                                    nextCounter % ChannelMarkers.segmentSize
                                ).toInt()
                                if(retrySegment.id != segmentId){
                                    next = channel.m(segmentId, retrySegment) ?: continue
                                } else {
                                    next = retrySegment
                                }
                                received = channel.B(next, nextIndex, nextCounter, this)
                                if(received === ChannelMarkers.suspended){
                                    triggerHasNextOnSegment(next, nextIndex)
                                    return@receive
                                }
                                if(received !== ChannelMarkers.failed)
                                    break
                                if(nextCounter < channel.r())
                                    next.cleanPrevious()
                                retrySegment = next
                            }
                            // Once a waiter has been passed, suspendedNoWaiter is treated as an
                            // error.
                            if(received === ChannelMarkers.suspendedNoWaiter){
                                throw IllegalStateException("unexpected".toString())
                            }
                            next.cleanPrevious()
                        } else {
                            current.cleanPrevious()
                        }
                        // State is set before resuming, so a next() after a true hasNext() sees
                        // this element.
                        this.state = received
                        this.continuation = null
                        cont.resume(
                            true,
                            if(onUndelivered != null)
                                kotlinx.coroutines.internal.b_2.a(onUndelivered, received, context)
                            else
                                null
                        )
                    }
                } catch(e: Throwable){
                    cont.releaseClaimed()
                    throw e
                }
                cont.getResult()
            }
        }
        // Fast path for an element that arrived on the first attempt without suspending.
        current.cleanPrevious()
        this.state = result
        return true
    }
    
    /**
     * Example: if hasNext() returns true and next() is then called twice, the second call throws
     * because state was reset to noReceiveResult. After hasNext() has seen the closed marker,
     * next() throws the cause from o(), or ClosedReceiveChannelException when o() gives none.
     */
    fun next(): Any? {
        val current = this.state
        val empty = ChannelMarkers.noReceiveResult
        if(current === empty){
            throw IllegalStateException("`hasNext()` has not been invoked".toString())
        }
        this.state = empty
        if(current === ChannelMarkers.closed){
            throw (this.channel.o()
                ?: ClosedReceiveChannelException())
        }
        return current
    }
}
