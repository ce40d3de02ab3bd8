/*
 * Keeps a mutation's operation and file attachments in final fields, and its optional settings
 * (tags, viewer context, token, domain, timeout, optimistic models) in public mutable fields. The
 * copy constructor carries over the settings needed to send again, but not the optimistic models,
 * the builder or the request.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * A mutation to run, with the optimistic models shown until it answers.
 */
public class MutationRequest {
    public final GraphQLMutationBase operation;
    public final ImmutableList fileAttachments;
    public List analyticTags = new ArrayList();
    public Object optimisticModel;
    public Object secondaryOptimisticModel;
    public Object optimisticBuilder;
    public ViewerContext viewerContext;
    public Object request;
    public String token;
    public String mutationDomain;
    public int networkTimeoutSeconds;

    public MutationRequest(GraphQLMutationBase operation) {
        // With no attachments given, an empty immutable list is used, so this constructor never
        // leaves fileAttachments null.
        this(operation, ImmutableList.of());
    }

    public MutationRequest(GraphQLMutationBase operation, ImmutableList fileAttachments) {
        this.operation = operation;
        this.fileAttachments = fileAttachments;
    }

    /** A copy of another request, to send again. */
    public MutationRequest(MutationRequest other) {
        this(other.operation, other.fileAttachments);
        // A new list is made, so tags added to the copy leave the original unchanged; the
        // operation and attachments are shared.
        this.analyticTags = new ArrayList(other.analyticTags);
        this.viewerContext = other.viewerContext;
        this.token = other.token;
        this.mutationDomain = other.mutationDomain;
        this.networkTimeoutSeconds = other.networkTimeoutSeconds;
    }

    public final MutationRequest setOptimisticModel(Object model) {
        this.optimisticModel = model;
        return this;
    }

    /**
     * This sets the same optimisticModel field and returns this for chaining.
     */
    public final MutationRequest setOptimisticResponse(Object model) {
        return setOptimisticModel(model);
    }
}
