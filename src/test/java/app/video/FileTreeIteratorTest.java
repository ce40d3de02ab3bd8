/*
 * Builds a nested folder tree in a temporary folder and walks it with FileTreeIterator, recording
 * each visited directory's name followed by its visit kind, then checks the whole sequence.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The spool walk: directories five levels deep, each entered then left, the deepest in name order. */
public class FileTreeIteratorTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theTreeIsWalkedDepthFirstWithLeavesInNameOrder() throws Exception {
        File root = folder.getRoot();
        File d = new File(root, "a/b/c/d");
        new File(d, "10").mkdirs();
        new File(d, "9").mkdirs();
        // A plain file inside 9 gets no visit of its own, as the expected list shows.
        new File(root, "a/b/c/d/9/ignored.txt").createNewFile();

        List<String> visits = new ArrayList<>();
        FileTreeIterator walk = new FileTreeIterator(new DirectoryNode(root));
        while (walk.hasNext()) {
            FileVisit visit = (FileVisit) walk.next();
            visits.add(visit.file.file.getName() + visit.kind);
        }
        // Kind 1 is the entry and 2 the exit for each upper level; the leaves 9 and 10 get kind 3
        // once each, and 9 before 10 rules out a plain text sort, in which 10 would come first.
        assertEquals(List.of("a1", "b1", "c1", "d1", "93", "103", "d2", "c2", "b2", "a2"), visits);
    }
}
