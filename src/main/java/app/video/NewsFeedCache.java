/*
 * Keeps the feed units last loaded from cached JSON as an immutable list. loadFromFile wraps a
 * file in a FileCacheTask, whose run calls loadEdges. loadEdges turns raw node JSON into a
 * synthetic viewer query response and deserializes it through a TreeJsonSerializer from
 * cacheProvider. It then replaces edges with each edge's feed unit. A missing, empty or failing
 * file leaves edges empty.
 */
package app.video;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.facebook.graphql.model.GraphQLNewsFeedEdge;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

public final class NewsFeedCache {
    public ScopedProvider cacheProvider;
    /**
     * Replaced wholesale on each load rather than mutated; loadFromFile's return value is derived
     * from it.
     */
    public ImmutableList edges = ImmutableList.of();

    public NewsFeedCache(InjectorContext gp) {
        this.cacheProvider = new ScopedProvider(2, gp);
    }

    public final void clearEdges() {
        if (!this.edges.isEmpty()) {
            this.edges = ImmutableList.of();
        }
    }

    /**
     * Accepts one node object or an array of nodes. For input {"id":"a"} the text handed to the
     * serializer is {"viewer":{"news_feed":{"edges":[{"node":{"id":"a"}}]}}}.
     */
    public static void loadEdges(NewsFeedCache newsFeedCache, JsonParser jsonParser) throws IOException {
        JsonNode jsonValue = null;
        // Read outside the try, so an IOException here reaches the caller directly, while later
        // failures go through Throwables.propagate, which wraps checked exceptions in
        // RuntimeException.
        jsonValue = jsonParser.readValueAsTree();
        try {

            // Synthesize a viewer query response: viewer -> news_feed -> edges
            ObjectMapper mapper = new ObjectMapper();
            ArrayNode edges = mapper.createArrayNode();
            ObjectNode newsFeed = mapper.createObjectNode();
            newsFeed.put("edges", edges);
            ObjectNode viewer = mapper.createObjectNode();
            viewer.put("news_feed", newsFeed);
            ObjectNode response = mapper.createObjectNode();
            response.put("viewer", viewer);

            // If a Node JsonObject, wrap in JsonArray
            if (jsonValue.isObject()) {
                ArrayNode jsonArray = mapper.createArrayNode();
                jsonArray.add((ObjectNode) jsonValue);
                jsonValue = jsonArray;
            }

            // Wrap each node in an edge object
            for (JsonNode edge: (Iterable<JsonNode>) (ArrayNode) jsonValue) {
                ObjectNode addedEdge = mapper.createObjectNode();
                addedEdge.put("node", edge);
                edges.add(addedEdge);
            }

            // Serialize the synthesized response so it can be deserialized into a tree
            String editedValue = response.toString();

            TreeJNI treeJni = ((TreeJsonSerializer) ServiceLocator.getService(1, 9793, newsFeedCache.cacheProvider)).deserializeFromJson("Query", 1045606882, TreeJNI.class, 0, editedValue);
            treeJni = (TreeJNI) treeJni.getTree("viewer", GraphQLViewer.class, -82459329);

            LinkedList storyLinkedList = new LinkedList();

            // Only each edge's feed unit is kept, in edge order; an empty input array gives an
            // empty list.
            for (GraphQLNewsFeedEdge graphQLNewsFeedEdge: (ImmutableList<GraphQLNewsFeedEdge>) ((GraphQLViewer) treeJni).getNewsFeed().getEdges(107)) {
                storyLinkedList.add(graphQLNewsFeedEdge.getFeedUnit());
            }

            ImmutableList result = ImmutableList.copyOf(storyLinkedList);

            if (result != null) {
                newsFeedCache.edges = ImmutableList.copyOf(result);
            } else {
                newsFeedCache.clearEdges();
            }
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    /**
     * Returns false and clears edges for a missing or zero-length file without parsing. On a parse
     * failure it clears edges and rethrows. Otherwise it returns true only when at least one feed
     * unit was loaded.
     */
    public final boolean loadFromFile(File file) {
        if (file.exists() && file.length() != 0) {
            CacheTask fileCacheTask = new FileCacheTask(this, file);
            try {
                fileCacheTask.run();

            } catch (Exception e) {
                clearEdges();
                throw Throwables.propagate(e);
            }
            return !this.edges.isEmpty();
        }
        clearEdges();
        return false;
    }
}
