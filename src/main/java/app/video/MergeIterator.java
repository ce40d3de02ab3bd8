/*
 * Interleaves two peeking iterators of ThreadViewMessage by a comparator and records in flags
 * which side each element came from. peekNext compares the two heads, using null for an exhausted
 * side, and sets nextFromSecond. advance pulls from that side and then peeks again, so the flag is
 * current for the next call. accepts stores the filter's verdict, which advance reads when
 * deciding whether prevFromSecond takes the value of lastFromSecond.
 */
package app.video;

import com.facebook.webrtc.config.CallConfiguration;

import java.util.Comparator;

/**
 * Merges two peeking iterators, always advancing the one whose head the
 * comparator orders first (the first iterator on ties).
 */
public final class MergeIterator implements PeekingIterator, MessageFilter {
  private final PeekingIterator firstIterator;
  private final PeekingIterator secondIterator;
  private final Comparator comparator;
  private final MessageFilter filter;

  public boolean nextFromSecond;
  public boolean lastFromSecond;
  public boolean prevFromSecond;
  private boolean accepted;

  public MergeIterator(PeekingIterator first, PeekingIterator second, Comparator comparator,
      MessageFilter filter) {
    this.accepted = false;

    this.firstIterator = first;
    this.secondIterator = second;
    this.comparator = comparator;
    this.filter = filter;

    this.nextFromSecond = false;
    this.lastFromSecond = false;
    this.prevFromSecond = false;

    // Primes nextFromSecond before the first next(); without it the first element would come from
    // the first iterator whatever the order.
    if (hasNext()) {
      peekNext();
    }
  }

  public final ThreadViewMessage advance() {
    // prevFromSecond copies the previous source only when the last accepts call rejected its
    // message, or when none was made; after an accept it keeps its value.
    if (!accepted) {
      prevFromSecond = lastFromSecond;
    }
    lastFromSecond = nextFromSecond;

    PeekingIterator toAdvance = nextFromSecond ? secondIterator : firstIterator;
    ThreadViewMessage curr = (ThreadViewMessage) toAdvance.next();

    if (hasNext()) {
      peekNext();
    }

    return curr;
  }

  @Override
  public final boolean accepts(ThreadViewMessage message) {
    accepted = filter.accepts(message);
    return accepted;
  }

  @Override
  public final boolean hasNext() {
    return (firstIterator.hasNext() || secondIterator.hasNext());
  }

  @Override
  public final Object next() {
    return advance();
  }

  @Override
  public final Object peek() {
    return peekNext();
  }

  public final void remove() {
    throw new UnsupportedOperationException(CallConfiguration.$const$string(136));
  }

  private final ThreadViewMessage peekNext() {
    ThreadViewMessage first;
    if (firstIterator.hasNext()) {
      first = (ThreadViewMessage) firstIterator.peek();
    } else {
      first = null;
    }

    ThreadViewMessage second;
    if (secondIterator.hasNext()) {
      second = (ThreadViewMessage) secondIterator.peek();
    } else {
      second = null;
    }

    // The comparator must accept null for an exhausted side. Only a result above zero picks the
    // second head, so ties go to the first.
    nextFromSecond = comparator.compare(first, second) > 0;

    return nextFromSecond ? second : first;
  }
}
