package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.model.GraphQLStory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed cache: stored feed nodes come back as feed units; an empty file clears the cache. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedCacheTest {
    @Test
    public void loadsEachStoredNodeAsAFeedUnit() throws Exception {
        NewsFeedCache cache = new NewsFeedCache(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        File file = File.createTempFile("feed", ".json");
        Files.write(file.toPath(), "[{\"id\":\"1\"},{\"id\":\"2\"}]".getBytes("UTF-8"));
        assertTrue(cache.loadFromFile(file));
        assertEquals(2, cache.edges.size());
        assertTrue(cache.edges.get(0) instanceof GraphQLStory);

        // A single node object counts as one edge.
        new StringCacheTask(cache, "{\"id\":\"3\"}").run();
        assertEquals(1, cache.edges.size());

        Files.write(file.toPath(), new byte[0]);
        assertFalse(cache.loadFromFile(file));
        assertTrue(cache.edges.isEmpty());
    }
}
