/*
 * Gives typed access to a native GraphQL tree node. Instance getters read scalar, enum, string,
 * boolean and child-model fields by integer keys, or reinterpret the same node as another model
 * class and keep that view in cachedValue. Static helpers take a TypedGraphQLModel that may be
 * this class or GSTModelShape0S0200000, test its concrete class and mTypeTag through
 * isShape0S0100000, and send each request to the matching getter on that class. The same fieldId
 * can mean a hashed key here and a positional slot in the sibling class. Cached getters check
 * cachedValue first, so the first view stored there is what later cached calls on the instance get
 * back.
 */
package com.facebook.graphservice.modelutil;

import app.video.ChoiceListModel;
import app.video.GraphQLModel;
import app.video.TypedGraphQLModel;
import app.video.ModelHolder;
import app.video.NestedNodeModel;
import app.video.WrappedNode;
import app.video.WrappedNodeImpl;
import app.video.ChoiceListResult;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.collect.ImmutableList;

/**
 * Node model whose fields are looked up through the inherited GraphQLModel and TreeJNI readers,
 * keyed by integers that the switch statements below pick from a caller-supplied fieldId.
 */
public class GSTModelShape0S0100000 extends GraphQLModel {
    // Lazily reinterpreted view of this tree, shared by the cached getters below.
    public Object cachedValue;

    /**
     * Picks one of four int fields from either shape: a model of this class tagged 1328950380 is
     * read by hashed key, and anything else is cast to GSTModelShape0S0200000 and read by slot.
     * For example, fieldId 2 on a sibling model returns getIntAt(3). The model must be non-null
     * and one of the two classes, or the cast or call throws.
     */
    public static int readIntField(TypedGraphQLModel model, int fieldId) {
        switch (fieldId) {
            case 1:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).getIntValue(-102270099)
                    : ((GSTModelShape0S0200000) model).getIntAt(1);
            case 2:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).getIntValue(753054417)
                    : ((GSTModelShape0S0200000) model).getIntAt(3);
            case 3:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).getIntValue(115581542)
                    : ((GSTModelShape0S0200000) model).getIntAt(5);
            // Every fieldId outside 1 to 3, including 0 and negative values, lands here and still
            // returns a value (key -281351633, or slot 0) instead of throwing.
            default:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).getIntValue(-281351633)
                    : ((GSTModelShape0S0200000) model).getIntAt(0);
        }
    }

    /**
     * Same two-way routing as readIntField, but for strings. The slot numbers for the sibling
     * class (3, 4, 5, 1) do not line up with the int slots for the same fieldId, so each reader
     * keeps its own table.
     */
    public static String readStringField(TypedGraphQLModel model, int fieldId) {
        switch (fieldId) {
            case 1:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).readString(752641086)
                    : ((GSTModelShape0S0200000) model).getStringAt(3);
            case 2:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).readString(1879474642)
                    : ((GSTModelShape0S0200000) model).getStringAt(4);
            case 3:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).readString(2099896561)
                    : ((GSTModelShape0S0200000) model).getStringAt(5);
            // Default goes through getStringField rather than readString directly:
            // getStringField(1) resolves to readString(3355), so a sibling model gets
            // getStringAt(1) while this class reads key 3355.
            default:
                return isShape0S0100000(model, 1328950380)
                    ? ((GSTModelShape0S0100000) model).getStringField(1)
                    : ((GSTModelShape0S0200000) model).getStringAt(1);
        }
    }

    /**
     * Binds fixed tags and field numbers for getShape1ByIds. Trace: a model of this class tagged
     * -1053396112 or 192056819 gets getShape1Object(40), which is case 40 and reads child key
     * 1737163325. Any other model is read from the sibling at getShape1ObjectAt(17).
     */
    public static GSTModelShape1S0000000 getShape1Child(TypedGraphQLModel model) {
        return getShape1ByIds(model, -1053396112, -535351781, 17, 40, 56501457, 192056819, 520972578);
    }

    /**
     * Whatever their names, obj1Type and field4 are compared with this class's tag, and field3,
     * field5 and obj2Type with the sibling's tag. Only field2 (this class) and field1 (sibling)
     * pick which field is read. A model that is not this class with tag obj1Type or field4 is
     * always cast to GSTModelShape0S0200000, so it must be that class.
     */
    public static GSTModelShape1S0000000 getShape1ByIds(
            TypedGraphQLModel model,
            int obj1Type, int obj2Type, int field1, int field2, int field3, int field4, int field5) {
        return (isShape0S0100000(model, obj1Type) || isShape0S0100000(model, field4))
            ? ((GSTModelShape0S0100000) model).getShape1Object(field2)
            : ((GSTModelShape0S0200000.isShape0S0200000(model, field5) || GSTModelShape0S0200000.isShape0S0200000(model, field3)) ? ((GSTModelShape0S0200000) model).getShape1ObjectAt(field1) : (GSTModelShape0S0200000.isShape0S0200000(model, obj2Type) ? ((GSTModelShape0S0200000) model).getShape1ObjectAt(field1) : ((GSTModelShape0S0200000) model).getShape1ObjectAt(field1)));
    }

    /**
     * A model of this class tagged -1053396112 or 192056819 reads getNestedObject(7), an uncached
     * child model at key -462094004. A sibling tagged 520972578 or 56501457 reads getObjectAt(1),
     * and any other sibling reads getObjectAt(2).
     */
    public static Object getNestedObjectByIds(TypedGraphQLModel model) {
        return (isShape0S0100000(model, -1053396112) || isShape0S0100000(model, 192056819))
            ? ((GSTModelShape0S0100000) model).getNestedObject(7)
            : ((GSTModelShape0S0200000.isShape0S0200000(model, 520972578) || GSTModelShape0S0200000.isShape0S0200000(model, 56501457)) ? ((GSTModelShape0S0200000) model).getObjectAt(1) : (GSTModelShape0S0200000.isShape0S0200000(model, -535351781) ? ((GSTModelShape0S0200000) model).getObjectAt(2) : ((GSTModelShape0S0200000) model).getObjectAt(2)));
    }

    /**
     * The same field1 goes to both classes but is read differently: on this class it passes
     * through getStringField's switch (for example 1 becomes key 3355), while on the sibling it is
     * used as a raw slot index for getStringAt. obj1Type and field3 test this class's tag, and
     * field4, field2 and obj2Type test the sibling's tag.
     */
    public static String getStringByIds(
            TypedGraphQLModel model,
            int obj1Type, int obj2Type, int field1, int field2, int field3, int field4) {
        return (isShape0S0100000(model, obj1Type) || isShape0S0100000(model, field3))
            ? ((GSTModelShape0S0100000) model).getStringField(field1)
            : ((GSTModelShape0S0200000.isShape0S0200000(model, field4) || GSTModelShape0S0200000.isShape0S0200000(model, field2)) ? ((GSTModelShape0S0200000) model).getStringAt(field1) : (GSTModelShape0S0200000.isShape0S0200000(model, obj2Type) ? ((GSTModelShape0S0200000) model).getStringAt(field1) : ((GSTModelShape0S0200000) model).getStringAt(field1)));
    }

    /**
     * Uses the same tag set as getNestedObjectByIds. This class reads getBooleanField(2), which
     * resolves to key -914085697. The sibling reads getBooleanAt(1) whichever of its tags matches.
     */
    public static boolean getBooleanByIds(TypedGraphQLModel model) {
        return (isShape0S0100000(model, -1053396112) || isShape0S0100000(model, 192056819))
            ? ((GSTModelShape0S0100000) model).getBooleanField(2)
            : ((GSTModelShape0S0200000.isShape0S0200000(model, 520972578) || GSTModelShape0S0200000.isShape0S0200000(model, 56501457)) ? ((GSTModelShape0S0200000) model).getBooleanAt(1) : (GSTModelShape0S0200000.isShape0S0200000(model, -535351781) ? ((GSTModelShape0S0200000) model).getBooleanAt(1) : ((GSTModelShape0S0200000) model).getBooleanAt(1)));
    }

    /**
     * fieldId here is a type tag, not a field selector. It only decides which class to cast to,
     * and both branches read the same key -1099189116 through getBooleanValue.
     */
    public static boolean readBooleanField(TypedGraphQLModel model, int fieldId) {
        return isShape0S0100000(model, fieldId)
            ? ((GSTModelShape0S0100000) model).getBooleanValue(-1099189116)
            : ((GSTModelShape0S0200000) model).getBooleanValue(-1099189116);
    }

    /**
     * Both classes read child key 356827445 as a GSTModelShape1S0000000. Only the third argument
     * differs (-72271529 here, -10228656 on the sibling), and fieldId again serves only as the tag
     * test.
     */
    public static Object getShape1Node(TypedGraphQLModel model, int fieldId) {
        return isShape0S0100000(model, fieldId)
            ? (GSTModelShape1S0000000) ((GSTModelShape0S0100000) model).getChildModel(356827445, GSTModelShape1S0000000.class, -72271529)
            : (GSTModelShape1S0000000) ((GSTModelShape0S0200000) model).getChildModel(356827445, GSTModelShape1S0000000.class, -10228656);
    }

    /**
     * Same pattern as getShape1Node, with child key 832116979. The third argument is 43739130 for
     * this class and -41828274 for the sibling.
     */
    public static Object getShape1NodeAlt(TypedGraphQLModel model, int fieldId) {
        return isShape0S0100000(model, fieldId)
            ? (GSTModelShape1S0000000) ((GSTModelShape0S0100000) model).getChildModel(832116979, GSTModelShape1S0000000.class, 43739130)
            : (GSTModelShape1S0000000) ((GSTModelShape0S0200000) model).getChildModel(832116979, GSTModelShape1S0000000.class, -41828274);
    }

    /**
     * Unlike the two helpers above, both branches pass identical arguments, so the tag test only
     * picks which class's getChildModel runs.
     */
    public static GSTModelShape1S0000000 getShape1Nested(TypedGraphQLModel model, int fieldId) {
        return isShape0S0100000(model, fieldId)
            ? (GSTModelShape1S0000000) ((GSTModelShape0S0100000) model).getChildModel(-2009271748, GSTModelShape1S0000000.class, 1081193978)
            : (GSTModelShape1S0000000) ((GSTModelShape0S0200000) model).getChildModel(-2009271748, GSTModelShape1S0000000.class, 1081193978);
    }

    /**
     * Each enum getter reads one hashed key and passes the enum's DEFAULT_VALUE with it. The
     * result is cast back to the specific enum type, which getEnumField returns as a general
     * object.
     */
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return (GraphQLFriendshipStatus) ((GraphQLModel) this).getEnumField(-617021961, GraphQLFriendshipStatus.DEFAULT_VALUE);
    }

    public final GraphQLSecondarySubscribeStatus getSecondarySubscribeStatus() {
        return (GraphQLSecondarySubscribeStatus) ((GraphQLModel) this).getEnumField(749850610, GraphQLSecondarySubscribeStatus.DEFAULT_VALUE);
    }

    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return (GraphQLSubscribeStatus) ((GraphQLModel) this).getEnumField(-1518188409, GraphQLSubscribeStatus.DEFAULT_VALUE);
    }

    /**
     * The lookup key comes from CallConfiguration's string table instead of an int key, and the
     * child is typed through ChoiceListModel.
     */
    public final ChoiceListResult getChoiceListResult() {
        return ((GraphQLModel) this).getModelByKey(CallConfiguration.$const$string(370), ChoiceListModel.class, -928367788);
    }

    /**
     * Cases 1 to 3 and default reinterpret this node as GSTModelShape0S0100000 and store the view
     * in cachedValue, each with its own second argument. If any cached view is already stored, it
     * is returned before the fieldId-specific reinterpretation is reached, so the first caller
     * decides the cached result.
     */
    public final GSTModelShape0S0100000 getShape0Object(int fieldId) {
        GSTModelShape0S0100000 descriptorModel;
        switch (fieldId) {
            case 1:
                descriptorModel = (GSTModelShape0S0100000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape0S0100000) ((TreeJNI) this).reinterpret(GSTModelShape0S0100000.class, 79068438);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 2:
                descriptorModel = (GSTModelShape0S0100000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape0S0100000) ((TreeJNI) this).reinterpret(GSTModelShape0S0100000.class, -11671584);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 3:
                descriptorModel = (GSTModelShape0S0100000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape0S0100000) ((TreeJNI) this).reinterpret(GSTModelShape0S0100000.class, -593254055);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 4:
                // Child-model cases 4 to 6 skip cachedValue completely. They look the child up on
                // every call and never touch the shared view.
                return (GSTModelShape0S0100000) ((GraphQLModel) this).getChildModel(-288643287, GSTModelShape0S0100000.class, 813535378);
            case 5:
                return (GSTModelShape0S0100000) ((GraphQLModel) this).getChildModel(-125517380, GSTModelShape0S0100000.class, -1105567687);
            case 6:
                return (GSTModelShape0S0100000) ((GraphQLModel) this).getChildModel(1338115997, GSTModelShape0S0100000.class, -1550720141);
            default:
                descriptorModel = (GSTModelShape0S0100000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape0S0100000) ((TreeJNI) this).reinterpret(GSTModelShape0S0100000.class, 1565147333);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
        }
    }

    /**
     * Cases 1 to 22 and default are cached reinterpretations as GSTModelShape1S0000000, and cases
     * 23 to 41 are uncached child lookups. getShape1ByIds reaches this method with its field2
     * argument, for example 40 from getShape1Child.
     */
    public final GSTModelShape1S0000000 getShape1Object(int fieldId) {
        GSTModelShape1S0000000 descriptorModel;
        switch (fieldId) {
            case 1:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1849646691);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 2:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1198541072);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 3:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 98267505);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 4:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 42546525);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 5:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -563813920);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 6:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1903760758);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 7:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    // Only reinterpreted for one specific GraphQL type.
                    if (((TreeJNI) this).getTypeName().hashCode() != 2645995) {
                        // Returns null without writing the cache, so the type-name check runs
                        // again on each call while cachedValue stays empty. A view already cached
                        // by another case is returned before this guard is reached.
                        return null;
                    }
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 494339130);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 8:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -368325336);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 9:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -232656374);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 10:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1384373233);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 11:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1753052819);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 12:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -914092546);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 13:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -938183399);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 14:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1949656691);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 15:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1511678290);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 16:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1173222359);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 17:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    // Same type-name hash check as case 7. It only runs when nothing is cached
                    // yet, and on a mismatch it returns null and caches nothing.
                    if (((TreeJNI) this).getTypeName().hashCode() != 2645995) {
                        return null;
                    }
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1193164500);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 18:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 1879704156);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 19:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -1072415355);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 20:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -93124303);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 21:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -1908982507);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 22:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 2019342051);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
            case 23:
                // From here to case 41, each call does a fresh getChildModel lookup with its own
                // key pair and does not read or write cachedValue.
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-1224321666, GSTModelShape1S0000000.class, 398927567);
            case 24:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(178851754, GSTModelShape1S0000000.class, 215599600);
            case 25:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-1829477990, GSTModelShape1S0000000.class, -2000826327);
            case 26:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-1599464154, GSTModelShape1S0000000.class, -1603237882);
            case 27:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(94469465, GSTModelShape1S0000000.class, -1682845244);
            case 28:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-1635241000, GSTModelShape1S0000000.class, -752739529);
            case 29:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(100313435, GSTModelShape1S0000000.class, -1101815724);
            case 30:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-1460878688, GSTModelShape1S0000000.class, -1101815724);
            case 31:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(869797367, GSTModelShape1S0000000.class, 122910003);
            case 32:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(1934729419, GSTModelShape1S0000000.class, -417538719);
            case 33:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(245217686, GSTModelShape1S0000000.class, 1125886039);
            case 34:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(1597983065, GSTModelShape1S0000000.class, -1955894107);
            case 35:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(1782764648, GSTModelShape1S0000000.class, 1415063848);
            case 36:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(1782764648, GSTModelShape1S0000000.class, -1710273315);
            case 37:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-1242101906, GSTModelShape1S0000000.class, -1720862256);
            case 38:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-336063036, GSTModelShape1S0000000.class, 1771250905);
            case 39:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(731419015, GSTModelShape1S0000000.class, 226430298);
            case 40:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(1737163325, GSTModelShape1S0000000.class, -46303456);
            case 41:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(110371416, GSTModelShape1S0000000.class, -302976029);
            default:
                descriptorModel = (GSTModelShape1S0000000) this.cachedValue;
                if (descriptorModel == null) {
                    descriptorModel = (GSTModelShape1S0000000) ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -1757422963);
                    this.cachedValue = descriptorModel;
                }
                return descriptorModel;
        }
    }

    /**
     * Reinterprets as GSTModelShape3S0000000 and shares cachedValue with the other cached getters.
     * Call order therefore matters: if another getter has already stored a view that is not a
     * ModelHolder, the cast on the first line throws ClassCastException.
     */
    public final ModelHolder getShape3Object() {
        ModelHolder obj;
        ModelHolder obj2 = (ModelHolder) this.cachedValue;
        if (obj2 != null) {
            obj = obj2;
        } else {
            obj = (ModelHolder) ((TreeJNI) this).reinterpret(GSTModelShape3S0000000.class, 369377121);
            this.cachedValue = obj;
        }
        return obj;
    }

    /**
     * Same lazy pattern with WrappedNodeImpl. The extra cast through Object lets the reinterpret
     * result be treated as a WrappedNode, and the same shared-cache ordering rule as
     * getShape3Object applies.
     */
    public final WrappedNode getWrappedNode() {
        WrappedNode obj;
        WrappedNode obj2 = (WrappedNode) this.cachedValue;
        if (obj2 != null) {
            obj = obj2;
        } else {
            obj = (WrappedNode) (Object) ((TreeJNI) this).reinterpret(WrappedNodeImpl.class, -119185309);
            this.cachedValue = obj;
        }
        return obj;
    }

    /**
     * Lists are never cached: each call asks getChildModelList again for the key picked by
     * fieldId, and any id other than 1 or 2 reads key 100526016.
     */
    public final ImmutableList getShape1List(int fieldId) {
        switch (fieldId) {
            case 1:
                return ((GraphQLModel) this).getChildModelList(-250615703, GSTModelShape1S0000000.class, 1100140345);
            case 2:
                return ((GraphQLModel) this).getChildModelList(-253143335, GSTModelShape1S0000000.class, -641464460);
            default:
                return ((GraphQLModel) this).getChildModelList(100526016, GSTModelShape1S0000000.class, 428521549);
        }
    }

    /**
     * Cases 1 to 5 and default reinterpret as GSTModelShape1S0000000, case 6 reinterprets as
     * NestedNodeModel, and all of these share cachedValue. Cases 7 to 9 are uncached child
     * lookups, and getNestedObjectByIds uses case 7. The return type is Object because the cases
     * return different model classes.
     */
    public final Object getNestedObject(int fieldId) {
        switch (fieldId) {
            case 1:
                Object obj = this.cachedValue;
                if (obj == null) {
                    obj = ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -2086410281);
                    this.cachedValue = obj;
                }
                return obj;
            case 2:
                Object obj2 = this.cachedValue;
                if (obj2 == null) {
                    obj2 = ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -66852082);
                    this.cachedValue = obj2;
                }
                return obj2;
            case 3:
                Object obj3 = this.cachedValue;
                if (obj3 == null) {
                    obj3 = ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -1449990429);
                    this.cachedValue = obj3;
                }
                return obj3;
            case 4:
                Object obj4 = this.cachedValue;
                if (obj4 == null) {
                    obj4 = ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -1548508359);
                    this.cachedValue = obj4;
                }
                return obj4;
            case 5:
                Object obj5 = this.cachedValue;
                if (obj5 == null) {
                    obj5 = ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, -988564847);
                    this.cachedValue = obj5;
                }
                return obj5;
            case 6:
                Object obj6 = this.cachedValue;
                if (obj6 == null) {
                    obj6 = ((TreeJNI) this).reinterpret(NestedNodeModel.class, -1018368739);
                    this.cachedValue = obj6;
                }
                return obj6;
            case 7:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(-462094004, GSTModelShape1S0000000.class, -718895916);
            case 8:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(1393243845, GSTModelShape1S0000000.class, -1119666268);
            case 9:
                return (GSTModelShape1S0000000) ((GraphQLModel) this).getChildModel(106679362, GSTModelShape1S0000000.class, -2037665667);
            default:
                Object obj7 = this.cachedValue;
                if (obj7 == null) {
                    obj7 = ((TreeJNI) this).reinterpret(GSTModelShape1S0000000.class, 537206042);
                    this.cachedValue = obj7;
                }
                return obj7;
        }
    }

    /**
     * Maps the small fieldId onto hashed string keys. readStringField's default uses id 1 (key
     * 3355), and getStringByIds passes its field1 through here unchanged.
     */
    public final String getStringField(int fieldId) {
        switch (fieldId) {
            case 1:
                return ((GraphQLModel) this).readString(3355);
            case 2:
                return ((GraphQLModel) this).readString(3373707);
            case 3:
                return ((GraphQLModel) this).readString(-515420099);
            default:
                return ((GraphQLModel) this).readString(-1724546052);
        }
    }

    /**
     * Reads boolean keys through TreeJNI rather than GraphQLModel. getBooleanByIds uses id 2,
     * which reads key -914085697, and unlisted ids read key -186618228.
     */
    public final boolean getBooleanField(int fieldId) {
        switch (fieldId) {
            case 1:
                return ((TreeJNI) this).getBooleanValue(-961703135);
            case 2:
                return ((TreeJNI) this).getBooleanValue(-914085697);
            case 3:
                return ((TreeJNI) this).getBooleanValue(-2143630922);
            default:
                return ((TreeJNI) this).getBooleanValue(-186618228);
        }
    }

    /**
     * Passes both arguments unchanged to GraphQLModel and sets no state of its own, so cachedValue
     * starts null.
     */
    public GSTModelShape0S0100000(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Returns false for null or any other class, so the static helpers send those models down
     * their sibling-class branch. Otherwise it needs an exact match between mTypeTag and the given
     * tag.
     */
    public static boolean isShape0S0100000(Object obj, int i) {
        return (obj instanceof GSTModelShape0S0100000) && ((GSTModelShape0S0100000) obj).mTypeTag == i;
    }

    /**
     * fieldId is compared as a type tag. A model of this class with that tag uses cachedValue, and
     * every other model is cast to GSTModelShape0S0200000 and uses its secondCachedValue. A model
     * of this class whose tag differs therefore reaches that cast and throws ClassCastException.
     */
    public static GSTModelShape0S0100000 getCachedShape0(TypedGraphQLModel model, int fieldId) {
        if (isShape0S0100000(model, fieldId)) {
            GSTModelShape0S0100000 descriptorModel = (GSTModelShape0S0100000) model;
            GSTModelShape0S0100000 cachedValue = (GSTModelShape0S0100000) descriptorModel.cachedValue;
            if (cachedValue != null) {
                return cachedValue;
            }
            // The view is built and cached only when the node's type name hashes to 82650203. On a
            // mismatch nothing is stored, and control falls through to return null.
            if (((TreeJNI) descriptorModel).getTypeName().hashCode() == 82650203) {
                GSTModelShape0S0100000 newValue = (GSTModelShape0S0100000) ((TreeJNI) descriptorModel).reinterpret(GSTModelShape0S0100000.class, 493156336);
                descriptorModel.cachedValue = newValue;
                return newValue;
            }
        } else {
            // This cast is not guarded by instanceof, so the caller must pass a sibling-class
            // model here. Its cache lives in the sibling's own secondCachedValue field, not in
            // this class's cachedValue.
            GSTModelShape0S0200000 descriptorModel2 = (GSTModelShape0S0200000) model;
            GSTModelShape0S0100000 cachedValue2 = (GSTModelShape0S0100000) descriptorModel2.secondCachedValue;
            if (cachedValue2 != null) {
                return cachedValue2;
            }
            if (((TreeJNI) descriptorModel2).getTypeName().hashCode() == 82650203) {
                GSTModelShape0S0100000 newValue2 = (GSTModelShape0S0100000) ((TreeJNI) descriptorModel2).reinterpret(GSTModelShape0S0100000.class, 493156336);
                descriptorModel2.secondCachedValue = newValue2;
                return newValue2;
            }
        }
        // Reached only when nothing was cached and the type-name hash did not match, in either
        // branch.
        return null;
    }
}
