package app.video;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GraphQL server and its client. Mutations write their input into a
 * local store, by their call name; a query answers with a tree of its model class that
 * holds its own variables and, under each call name, the last input written there.
 * Fields are kept by the hash of their names.
 */
public class GraphQlExecutor {
    /** The one server all clients talk to. */
    private static final GraphQlExecutor SERVER = new GraphQlExecutor();

    private final Map<String, Object> store = new LinkedHashMap<>();

    public static GraphQlExecutor getInstance(InjectorLike injector) {
        return SERVER;
    }

    public static GraphQlExecutor get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GraphQlExecutor create(InjectorLike injector) {
        return getInstance(injector);
    }

    public ListenableFuture execute(GraphQLRequest request) {
        Map<String, Object> fields;
        synchronized (store) {
            fields = new LinkedHashMap<>(store);
        }
        fields.putAll(request.query.params);
        return Futures.immediateFuture(new GraphQLResult(tree(request.query.treeClass, request.query.name, fields)));
    }

    public final ListenableFuture submit(GraphQLRequest request) {
        return execute(request);
    }

    public final ListenableFuture query(GraphQLRequest request) {
        return execute(request);
    }

    public ListenableFuture execute(MutationRequest request) {
        GraphQLMutationBase mutation = request.operation;
        Object input = mutation.params.containsKey(mutation.inputKey) ? mutation.params.get(mutation.inputKey) : mutation.params;
        synchronized (store) {
            store.put(mutation.callName, input);
        }
        Map<String, Object> fields = input instanceof GraphQlCallInput ? ((GraphQlCallInput) input).fields : mutation.params;
        return Futures.immediateFuture(new GraphQLResult(tree(mutation.treeClass, mutation.name, fields)));
    }

    public final ListenableFuture submit(MutationRequest request) {
        return execute(request);
    }

    public final ListenableFuture executeMutation(MutationRequest request) {
        return execute(request);
    }

    public final ListenableFuture mutate(MutationRequest request) {
        return execute(request);
    }

    /** Runs a mutation; the stand-in is never offline, so the offline policy changes nothing. */
    public final ListenableFuture execute(MutationRequest request, Enum offlinePolicy) {
        return execute(request);
    }

    public final ListenableFuture mutate(MutationRequest request, Enum offlinePolicy) {
        return execute(request);
    }

    public final ListenableFuture submit(MutationRequest request, Enum offlinePolicy) {
        return execute(request);
    }

    public final ListenableFuture executeWithPolicy(MutationRequest request, Enum offlinePolicy) {
        return execute(request);
    }

    /** Runs the operation of a request as a mutation. */
    public final ListenableFuture mutate(GraphQLRequest request) {
        return execute(new MutationRequest(request.query));
    }

    public final ListenableFuture mutate(GraphQLRequest request, Enum offlinePolicy) {
        return mutate(request);
    }

    /** The future of a result's data. */
    public static ListenableFuture toResultFuture(ListenableFuture future) {
        return Futures.transform(future, r -> r == null ? null : ((GraphQLResult) r).data, MoreExecutors.directExecutor());
    }

    public static ListenableFuture toFuture(ListenableFuture future) {
        return toResultFuture(future);
    }

    /** Runs a request whose answer nobody reads. */
    public static void subscribe(ListenableFuture future) {
    }

    private static TreeJNI tree(Class cls, String typeName, Map<String, Object> fields) {
        TreeJNI tree;
        if (cls == GraphServiceModel.class) {
            cls = GSTModelShape1S0000000.class; // a query of the base model answers with its generated shape
        }
        try {
            tree = (TreeJNI) (cls != null && TreeJNI.class.isAssignableFrom(cls) ? cls : TreeModel.class).getConstructor(int.class, int[].class).newInstance(0, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(String.valueOf(cls), e);
        }
        tree.mTypeName = typeName;
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            tree.setField(e.getKey().hashCode(), value(e.getValue()));
        }
        return tree;
    }

    private static Object value(Object v) {
        if (v instanceof GraphQlCallInput) {
            return tree(TreeModel.class, "", ((GraphQlCallInput) v).fields);
        }
        if (v instanceof Map) {
            return tree(TreeModel.class, "", (Map<String, Object>) v);
        }
        if (v instanceof List) {
            List out = new ArrayList();
            for (Object item : (List) v) {
                out.add(value(item));
            }
            return out;
        }
        return v;
    }
}
