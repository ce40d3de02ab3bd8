/*
 * Resolves the object a wrapper stands for by testing its runtime type and calling the matching
 * accessor, and makes toString print that object. The top-level tests run in a fixed order:
 * BasicWrapper, MapWrapper, CollectionWrapper, ContainerWrapper, CacheWrapper, then
 * DelegateWrapper. Within each family, a few subtypes get their own accessor and the rest share
 * one.
 */
package app.video;

import com.google.common.collect.EvictingQueue;

public abstract class ObjectUnwrapper {
    @Override
    public String toString() {
        // Throws NullPointerException when unwrap yields null, since the result is used without a
        // check.
        return unwrap().toString();
    }

    // Dispatches to the delegate accessor of the concrete wrapper type.
    public Object unwrap() {
        // Each negated test falls through to the next family, so the first matching type in the
        // order decides which accessor runs.
        if (!(this instanceof BasicWrapper)) {
            if (!(this instanceof MapWrapper)) {
                if (!(this instanceof CollectionWrapper)) {
                    if (!(this instanceof ContainerWrapper)) {
                        if (!(this instanceof CacheWrapper)) {
                            // This point is reached only when none of the five earlier families
                            // matched, and the cast throws ClassCastException for anything that is
                            // not a DelegateWrapper.
                            DelegateWrapper delegateWrapper = (DelegateWrapper) this;
                            // Computed delegates are produced by computeDelegate, field-based and
                            // stored ones return their delegate field directly, and any other
                            // DelegateWrapper uses wrappedDelegate.
                            if (!(delegateWrapper instanceof ComputedDelegateWrapper)) {
                                if (!(delegateWrapper instanceof FieldDelegateWrapper)) {
                                    if (!(delegateWrapper instanceof StoredDelegateWrapper)) {
                                        return delegateWrapper.wrappedDelegate();
                                    }
                                    return ((StoredDelegateWrapper) delegateWrapper).delegate;
                                }
                                return ((FieldDelegateWrapper) delegateWrapper).delegate;
                            }
                            ComputedDelegateWrapper computedWrapper = (ComputedDelegateWrapper) delegateWrapper;
                            // Both arms call computeDelegate on the same object, so through
                            // virtual dispatch an extended wrapper's own version runs either way.
                            if (!(computedWrapper instanceof ExtendedComputedDelegateWrapper)) {
                                return computedWrapper.computeDelegate();
                            }
                            return ((ExtendedComputedDelegateWrapper) computedWrapper).computeDelegate();
                        }
                        CacheWrapper cacheWrapper = (CacheWrapper) this;
                        // Plain caches answer through cacheDelegate, and loading caches through
                        // loadingCacheDelegate.
                        if (!(cacheWrapper instanceof LoadingCacheWrapper)) {
                            return cacheWrapper.cacheDelegate();
                        }
                        LoadingCacheWrapper loadingCacheWrapper = (LoadingCacheWrapper) cacheWrapper;
                        // These casts only narrow the static type; the same loadingCacheDelegate
                        // call then runs on the same object whichever subtype matched.
                        if (!(loadingCacheWrapper instanceof SecondaryCacheLoader)) {
                            if (loadingCacheWrapper instanceof CachedContactInfoLoader) {
                                loadingCacheWrapper = (CachedContactInfoLoader) loadingCacheWrapper;
                            }
                        } else {
                            loadingCacheWrapper = (SecondaryCacheLoader) loadingCacheWrapper;
                        }
                        return loadingCacheWrapper.loadingCacheDelegate();
                    }
                    ContainerWrapper containerWrapper = (ContainerWrapper) this;
                    // Every container subtype ends at the same containerDelegate call on the same
                    // object, so which cast applies does not change the result.
                    if (!(containerWrapper instanceof DirectContainerWrapper)) {
                        if (!(containerWrapper instanceof NestedContainerWrapper)) {
                            if (!(containerWrapper instanceof DerivedContainerWrapper)) {
                                if (containerWrapper instanceof ChildContainerWrapper) {
                                    containerWrapper = (ChildContainerWrapper) containerWrapper;
                                }
                            } else {
                                containerWrapper = (DerivedContainerWrapper) containerWrapper;
                            }
                        } else {
                            containerWrapper = (NestedContainerWrapper) containerWrapper;
                        }
                    } else {
                        containerWrapper = (DirectContainerWrapper) containerWrapper;
                    }
                    return containerWrapper.containerDelegate();
                }
                CollectionWrapper collectionWrapper = (CollectionWrapper) this;
                // Collections split into queues, sequences and groups, and any other collection
                // uses collectionDelegate.
                if (!(collectionWrapper instanceof QueueWrapper)) {
                    if (!(collectionWrapper instanceof SequenceWrapper)) {
                        if (!(collectionWrapper instanceof GroupWrapper)) {
                            return collectionWrapper.collectionDelegate();
                        }
                        GroupWrapper groupWrapper = (GroupWrapper) collectionWrapper;
                        // As with containers, each group subtype is cast back to the same object
                        // and ends at groupDelegate.
                        if (!(groupWrapper instanceof DirectGroupWrapper)) {
                            if (!(groupWrapper instanceof NestedGroupWrapper)) {
                                if (!(groupWrapper instanceof CompositeGroupWrapper)) {
                                    if (!(groupWrapper instanceof DerivedGroupWrapper)) {
                                        if (groupWrapper instanceof ChildGroupWrapper) {
                                            groupWrapper = (ChildGroupWrapper) groupWrapper;
                                        }
                                    } else {
                                        groupWrapper = (DerivedGroupWrapper) groupWrapper;
                                    }
                                } else {
                                    groupWrapper = (CompositeGroupWrapper) groupWrapper;
                                }
                            } else {
                                groupWrapper = (NestedGroupWrapper) groupWrapper;
                            }
                        } else {
                            groupWrapper = (DirectGroupWrapper) groupWrapper;
                        }
                        return groupWrapper.groupDelegate();
                    }
                    SequenceWrapper sequenceWrapper = (SequenceWrapper) collectionWrapper;
                    if (!(sequenceWrapper instanceof ExtendedSequenceWrapper)) {
                        return sequenceWrapper.sequenceDelegate();
                    }
                    return ((ExtendedSequenceWrapper) sequenceWrapper).sequenceDelegate();
                }
                QueueWrapper queueWrapper = (QueueWrapper) collectionWrapper;
                // An EvictingQueue answers through its own A06 method instead of queueDelegate.
                if (!(queueWrapper instanceof EvictingQueue)) {
                    return queueWrapper.queueDelegate();
                }
                return ((EvictingQueue) queueWrapper).A06();
            }
            MapWrapper mapWrapper = (MapWrapper) this;
            // Only IndirectMapWrapper goes through resolveMapDelegate; direct and all other map
            // wrappers call mapDelegate.
            if (!(mapWrapper instanceof DirectMapWrapper)) {
                if (mapWrapper instanceof IndirectMapWrapper) {
                    return ((IndirectMapWrapper) mapWrapper).resolveMapDelegate();
                }
            } else {
                mapWrapper = (DirectMapWrapper) mapWrapper;
            }
            return mapWrapper.mapDelegate();
        }
        BasicWrapper basicWrapper = (BasicWrapper) this;
        // Extended and plain basic wrappers both end at basicDelegate, dispatched on the runtime
        // type.
        if (!(basicWrapper instanceof ExtendedBasicWrapper)) {
            return basicWrapper.basicDelegate();
        }
        return ((ExtendedBasicWrapper) basicWrapper).basicDelegate();
    }
}
