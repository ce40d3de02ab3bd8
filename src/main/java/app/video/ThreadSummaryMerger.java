package app.video;

/**
 * Keeps the first value unless it is missing, or the second value is present
 * and differs from it in one of the compared fields.
 */
public final class ThreadSummaryMerger implements Merger {

  @Override
  public final Object merge(Object one, Object other) {
    ThreadInfo threadInfoOne = (ThreadInfo) one;
    ThreadInfo threadInfoOther = (ThreadInfo) other;

    // A null first value returns the second, so two nulls give null. The fields are compared with
    // ==.
    if ((threadInfoOne != null)
      && ((threadInfoOther == null)
        || ((threadInfoOne.threadKey == threadInfoOther.threadKey)
          && (threadInfoOne.threadType == threadInfoOther.threadType)
            && (threadInfoOne.lastActiveTime == threadInfoOther.lastActiveTime)
              && (threadInfoOne.snippet == threadInfoOther.snippet)))) {
      return threadInfoOne;
    }
    return threadInfoOther;
  }
}
