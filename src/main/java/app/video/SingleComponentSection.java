/*
 * Section wrapping one Component plus sticky, span-size, full-span and extra-info props.
 * computeChanges compares the previous and next instances and adds at most one change to the
 * change set. It makes an insert when a component appears, a kind-3 change when it disappears, and
 * a kind-2 update when any prop differs; it adds nothing when all match. Missing props default to
 * false for sticky, 1 for span size and false for full span. isEquivalentTo compares all five
 * fields null-safely.
 */
package app.video;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SingleComponentSection extends ComparableSection {
    /**
     * Shared by the insert and update paths. It adds the debug info and the previous and next
     * components only when both debug flags are set, then adds every extraInfo entry as an extra.
     */
    private static void addExtraInfo(ComponentResultBuilder builder, Map extraInfo, SectionContext context, ObjectPair pair) {
        boolean isEnabled;
        if (DebugFlags.isDebugModeEnabled) {
            isEnabled = DebugFlags.enableRenderInfoDebugging;
        } else {
            isEnabled = false;
        }
        if (isEnabled) {
            ((ExtraInfoSink) builder).addInfo("SONAR_SECTIONS_DEBUG_INFO", context.getDebugInfo());
            ((ExtraInfoSink) builder).addInfo("SCS_DATA_INFO_PREV", pair.first);
            ((ExtraInfoSink) builder).addInfo("SCS_DATA_INFO_NEXT", pair.second);
        }
        if (extraInfo != null) {
            // Keys are cast to String, so a non-String key throws a ClassCastException.
            for (Map.Entry next : (Set<Map.Entry>) extraInfo.entrySet()) {
                ((ExtraInfoSink) builder).addExtra((String) next.getKey(), next.getValue());
            }
        }
    }

    public final void computeChanges(SectionContext componentContext, KDe changeSet, ComparableSection prev, ComparableSection next) {
        KDg change;
        SingleComponentSection previousProps = (SingleComponentSection) prev;
        SingleComponentSection nextProps = (SingleComponentSection) next;
        // A null prev or next leaves that side of each pair null, which the checks below treat as
        // a missing component and default props.
        ObjectPair pair = new ObjectPair((previousProps == null ? null : previousProps.component), (nextProps == null ? null : nextProps.component));
        ObjectPair pair2 = new ObjectPair((previousProps == null ? null : previousProps.isSticky), (nextProps == null ? null : nextProps.isSticky));
        ObjectPair pair3 = new ObjectPair((previousProps == null ? null : previousProps.spanSize), (nextProps == null ? null : nextProps.spanSize));
        ObjectPair pair4 = new ObjectPair((previousProps == null ? null : previousProps.fullSpan), (nextProps == null ? null : nextProps.fullSpan));
        ObjectPair pair5 = new ObjectPair((previousProps == null ? null : previousProps.extraInfo), (nextProps == null ? null : nextProps.extraInfo));
        // Both ends of this pair are null, so first and second, passed as the last arguments of
        // every change, are always null.
        ObjectPair objectPair = new ObjectPair(null, null);
        Object first = objectPair.first;
        Object second = objectPair.second;
        Component first2 = (Component) pair.first;
        Component second2 = (Component) pair.second;
        // Two null components add no change at all.
        if (first2 != null || second2 != null) {
            if (first2 != null && second2 == null) {
                // Previous component only: a kind-3 change with an empty RecyclerViewRecycler.
                change = ChangeItem.create(3, 0, RecyclerViewRecycler.empty(), first, null);
            } else {
                // Next-side props get defaults here: a null sticky or fullSpan means false, and a
                // null spanSize means 1.
                Boolean bool = (Boolean) pair2.second;
                boolean isStickyNext = bool != null ? bool.booleanValue() : false;
                Integer num = (Integer) pair3.second;
                int intValue = num != null ? num.intValue() : 1;
                Boolean bool2 = (Boolean) pair4.second;
                boolean fullSpanNext = bool2 != null ? bool2.booleanValue() : false;
                // Next component only: the next render result is built and inserted, with no
                // previous values to compare.
                if (first2 == null && second2 != null) {
                    ComponentResultBuilder k = RecyclerViewRecycler.create();
                    addExtraInfo(k, (Map) pair5.second, componentContext, pair);
                    k.component = second2;
                    ((ExtraInfoSink) k).addExtra("is_sticky", isStickyNext);
                    ((ExtraInfoSink) k).addExtra("span_size", intValue);
                    changeSet.insertChange(0, ((ComponentResultBuilder) ((ExtraInfoSink) k).withFlag(fullSpanNext)).build(), ((ComponentContext) componentContext).getRegistry(), second);
                    return;
                }
                // Both components are non-null from here. Previous props get the same defaults, so
                // a null spanSize before and 1 after count as equal.
                Boolean bool3 = (Boolean) pair2.first;
                boolean booleanValue = bool3 != null ? bool3.booleanValue() : false;
                Integer num2 = (Integer) pair3.first;
                int intValue2 = num2 != null ? num2.intValue() : 1;
                Boolean bool4 = (Boolean) pair4.first;
                boolean booleanValue2 = bool4 != null ? bool4.booleanValue() : false;
                Map map = (Map) pair5.first;
                Map map2 = (Map) pair5.second;
                boolean isEquals;
                // Maps match by reference, or when both are non-null, equal in size, and each
                // previous value equals next.get of its key under ValueEquality. A null map
                // against an empty one counts as different.
                if (map == map2) {
                    isEquals = true;
                } else if (map != null && map2 != null && map.size() == map2.size()) {
                    isEquals = true;
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (!ValueEquality.areEqual(entry.getValue(), map2.get(entry.getKey()))) {
                            isEquals = false;
                            break;
                        }
                    }
                } else {
                    isEquals = false;
                }
                // Any prop difference, an A1W mismatch of the components, or a map difference
                // gives one kind-2 update built like the insert. The component check runs only
                // after the three scalar props match.
                if (booleanValue != isStickyNext || intValue2 != intValue || booleanValue2 != fullSpanNext || !first2.A1W(second2) || !isEquals) {
                    ComponentResultBuilder k = RecyclerViewRecycler.create();
                    addExtraInfo(k, (Map) pair5.second, componentContext, pair);
                    k.component = second2;
                    ((ExtraInfoSink) k).addExtra("is_sticky", isStickyNext);
                    ((ExtraInfoSink) k).addExtra("span_size", intValue);
                    RecyclerViewRecycler j = ((ComponentResultBuilder) ((ExtraInfoSink) k).withFlag(fullSpanNext)).build();
                    ModelRegistry registry = ((ComponentContext) componentContext).getRegistry();
                    change = ChangeItem.create(2, 0, new ChangeDescriptor(j, registry), first, second);
                } else {
                    // Everything matches, so no change is added.
                    return;
                }
            }
            changeSet.addChange(change);
        }
    }

    /**
     * Compared with A1W in isEquivalentTo and computeChanges; makeCopy replaces it with its A1H()
     * result.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component component;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean fullSpan;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isSticky;

    /**
     * Entries become extras on the render result. isEquivalentTo compares the maps with
     * Map.equals, while computeChanges compares values with ValueEquality.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map extraInfo;

    /**
     * computeChanges reads null as 1, but isEquivalentTo treats null as different from an explicit
     * 1.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer spanSize;

    public SingleComponentSection() {
        super("SingleComponentSection");
    }

    /**
     * Returns a builder holding a fresh section, registered and set as its current section, with
     * extraItems emptied.
     */
    public static ComponentBuilder create(SectionContext c) {
        ComponentBuilder sections = new ComponentBuilder();
        SingleComponentSection section = new SingleComponentSection();
        sections.addSection(section);
        sections.section = section;
        sections.extraItems.clear();
        return sections;
    }

    @Override
    public final ComparableSection makeCopy(boolean deepCopy) {
        // After the base copy, a non-null component is swapped for its A1H() result, and null
        // stays null.
        SingleComponentSection c = (SingleComponentSection) super.makeCopy(deepCopy);
        Component kbv = c.component;
        c.component = kbv != null ? kbv.A1H() : null;
        return c;
    }

    @Override
    public final boolean isEquivalentTo(ComparableSection componentProps) {
        // The same reference is equivalent; otherwise the class must match and each of the five
        // fields must match, with null matching only null.
        if (this != componentProps) {
            if (componentProps != null && this.getClass() == componentProps.getClass()) {
                SingleComponentSection sectionProps = (SingleComponentSection) componentProps;
                Component component = this.component;
                if (component != null) {
                    if (!component.A1W(sectionProps.component)) {
                        return false;
                    }
                } else if (sectionProps.component != null) {
                    return false;
                }
                Map map = this.extraInfo;
                if (map != null) {
                    if (!map.equals(sectionProps.extraInfo)) {
                        return false;
                    }
                } else if (sectionProps.extraInfo != null) {
                    return false;
                }
                Boolean bool = this.fullSpan;
                if (bool != null) {
                    if (!bool.equals(sectionProps.fullSpan)) {
                        return false;
                    }
                } else if (sectionProps.fullSpan != null) {
                    return false;
                }
                Integer num = this.spanSize;
                if (num != null) {
                    if (!num.equals(sectionProps.spanSize)) {
                        return false;
                    }
                } else if (sectionProps.spanSize != null) {
                    return false;
                }
                Boolean bool2 = this.isSticky;
                Boolean bool3 = sectionProps.isSticky;
                if (bool2 != null) {
                    if (!bool2.equals(bool3)) {
                        return false;
                    }
                } else if (bool3 != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean isCacheable() {
        return true;
    }

    public final boolean isEquivalent(Object o) {
        return isEquivalentTo((ComparableSection) o);
    }
}
