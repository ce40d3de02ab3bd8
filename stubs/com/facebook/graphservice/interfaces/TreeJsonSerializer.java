package com.facebook.graphservice.interfaces;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the graph service's JSON reader: a JSON object becomes a tree whose fields
 * are kept under the hash of their names, nested objects as trees and arrays as lists.
 */
public class TreeJsonSerializer {
    /** The tree of the JSON object, viewed as cls. */
    public final TreeJNI deserializeFromJson(String typeName, long treeId, Class cls, long modelKey, String json) {
        try {
            TreeJNI tree = tree(new JSONObject(json));
            tree.mTypeName = typeName;
            return (TreeJNI) tree.reinterpret(cls, (int) treeId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static TreeJNI tree(JSONObject object) throws JSONException {
        TreeJNI tree = new TreeJNI(0, null);
        tree.mTypeName = object.optString("__typename");
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            tree.setField(key.hashCode(), value(object.get(key)));
        }
        return tree;
    }

    private static Object value(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            return tree((JSONObject) v);
        }
        if (v instanceof JSONArray) {
            List out = new ArrayList();
            for (int i = 0; i < ((JSONArray) v).length(); i++) {
                out.add(value(((JSONArray) v).get(i)));
            }
            return out;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
