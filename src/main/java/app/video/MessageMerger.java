/*
 * Merges two message lists into one immutable list by driving a MergeIterator over both, using a
 * comparator fixed at construction and a MessageFilter given per call. A message is kept, in the
 * iterator's order, only when the iterator's accepts check returns false. A kept message gets its
 * metadata update count raised before it is added when the iterator's flags show it was not drawn
 * from the second list but sits next to second-list entries.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class MessageMerger {
    private final Comparator comparator;

    public final ImmutableList mergeMessages(List first, List second, MessageFilter messageFilter) {
        // A null list is treated as empty, so either argument may be null and the result then
        // holds only the other list's kept messages.
        Iterator firstIterator = (first == null ? ImmutableList.of() : first).iterator();
        Iterator secondIterator = (second == null ? ImmutableList.of() : second).iterator();
        // Iterators that already are PeekingIteratorWrapper are reused as they are, so nothing is
        // wrapped twice.
        MergeIterator mergeIterator = new MergeIterator(
                firstIterator instanceof PeekingIteratorWrapper ? (PeekingIteratorWrapper) firstIterator : new PeekingIteratorWrapper(firstIterator),
                secondIterator instanceof PeekingIteratorWrapper ? (PeekingIteratorWrapper) secondIterator : new PeekingIteratorWrapper(secondIterator),
                this.comparator, messageFilter);
        ImmutableList.Builder builder = ImmutableList.builder();
        while (mergeIterator.hasNext()) {
            ThreadViewMessage advance = mergeIterator.advance();
            // Messages the iterator accepts are dropped here and never reach the builder.
            if (!mergeIterator.accepts(advance)) {
                if (!mergeIterator.lastFromSecond && (mergeIterator.prevFromSecond || mergeIterator.nextFromSecond)) {
                    // Bump the counter kept in the message metadata.
                    UpdateCountKey countKey = UpdateCountKey.INSTANCE;
                    IntValueKey currentCount = (IntValueKey) advance.getMetadata(countKey);
                    // A missing count becomes 1, and an existing count of 2 becomes 3.
                    int count = currentCount == null ? 1 : currentCount.value + 1;
                    IntValueKeyBuilder countBuilder = new IntValueKeyBuilder();
                    countBuilder.value = count;
                    IntValueKey updatedCount = new IntValueKey(countBuilder);
                    // The message is rebuilt through its builder and advance is reassigned, so the
                    // copy carrying the new count is the one added below.
                    AttachmentBuilder attachmentBuilder = advance.toBuilder();
                    attachmentBuilder.putMetadata(countKey, updatedCount);
                    advance = attachmentBuilder.build();
                }
                builder.add(advance);
            }
        }
        return builder.build();
    }

    public MessageMerger() {
        this(new DefaultComparator());
    }

    /**
     * The comparator is handed unchanged to every MergeIterator this merger creates, so it alone
     * fixes the merge order.
     */
    public MessageMerger(Comparator comparator) {
        this.comparator = comparator;
    }
}
