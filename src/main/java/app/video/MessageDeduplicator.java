package app.video;

import com.google.common.base.Strings;

/**
 * Keys stay recorded for the life of the instance. Reusing it across merges makes messages seen in
 * earlier merges count as duplicates.
 */
public final class MessageDeduplicator implements MessageFilter {
    private final IndicatorMap pendingKeys = new IndicatorMap();
    public int changeCount = 0;
    public boolean hasChanges = false;

    // Returns false when the sequence was already recorded for this key.
    private boolean addKeyEntry(String key, int keyType) {
        IntSet sequences = (IntSet) this.pendingKeys.get(key);
        if (sequences != null) {
            return sequences.add(keyType);
        }
        IntSet newSequences = new IntSet();
        newSequences.add(keyType);
        this.pendingKeys.put(key, newSequences);
        return true;
    }

    // True when the message was already seen under its key or its alternate key.
    @Override
    public final boolean accepts(ThreadViewMessage threadViewMessage) {
        // Duplicates are tracked per key and sequence. Key "a" with sequence 1 seen twice is a
        // duplicate, but "a" with sequence 2 is not.
        boolean z = !addKeyEntry(threadViewMessage.messageKey, threadViewMessage.sequence);
        // messageKey must be non-null. The alternate key is recorded only when it differs and is
        // non-empty, and only if the main key was new.
        if (!threadViewMessage.messageKey.equals(threadViewMessage.alternateKey) && !Strings.isNullOrEmpty(threadViewMessage.alternateKey)) {
            z = !z ? !addKeyEntry(threadViewMessage.alternateKey, threadViewMessage.sequence) : true;
        }
        // hasChanges stays true once any duplicate has been seen.
        this.hasChanges = this.hasChanges || z;
        if (z) {
            this.changeCount++;
        }
        return z;
    }
}
