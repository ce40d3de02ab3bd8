/*
 * Holds one bug report's metadata, attachments and device details, and moves it between three
 * forms. The ImagePickerDraft constructor copies a draft and validates it. writeToParcel and the
 * Parcel constructor pass the report between Android components and agree on one fixed field
 * order. getFlatSize writes the report as a FlatBuffer table, and the ByteBuffer constructor reads
 * that table back by the same slot numbers. The paths differ on missing data: the draft path turns
 * a null customFields into an empty map, the Parcel path yields non-null lists and maps, and the
 * flat path leaves absent lists and maps null.
 */
package com.facebook.bugreporter;

import app.video.BufferReadUtil;
import app.video.BugReportExtraDataSerializer;
import app.video.FlatBufferBuilder;
import app.video.FlatSerializer;
import app.video.ImagePickerDraft;
import app.video.HashMapFactory;
import app.video.ParcelUtil;
import app.video.ReportSurface;
import app.video.Table;
import app.video.UriSerializers;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class BugReport implements Parcelable, Flattenable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(8);
    /**
     * Required: the draft constructor rejects a null value or one that is not an absolute file
     * URI.
     */
    public Uri reportDirectory;
    public Uri screencastUri;
    public Uri videoUri;
    /**
     * Entries may be null, but a non-null entry must be an absolute file URI; the draft
     * constructor iterates the list itself, so the list must be non-null there.
     */
    public ImmutableList<Uri> screenshotUris;
    public ImmutableList<Uri> attachmentUris;
    /**
     * Plain string maps that parcels carry through writeStringMap and readStringMap, so a null map
     * comes back from a parcel as an empty one.
     */
    public ImmutableMap<String, String> debugInfo;
    public ImmutableMap<String, String> componentDebugInfo;
    /**
     * Untyped maps written with Parcel.writeMap and read back with this class's loader, so their
     * values must be types a Parcel can write.
     */
    public ImmutableMap extraFiles;
    public ImmutableMap customFields;
    public BugReportExtraData extraData;
    /**
     * In the flat table this enum travels as its name string; in a parcel it is written as a
     * Serializable.
     */
    public ReportSurface source;
    public String description;
    public String reportId;
    public String categoryId;
    public String networkType;
    public String appVersionName;
    public String appBuildNumber;
    public String appVersionCode;
    public String deviceModel;
    public String osVersion;
    public String locale;
    public String userId;
    public String sessionId;
    public String activityName;
    public String creationTime;
    public String appName;
    public String threadId;
    public String appPackageName;
    public String endpoint;
    public String productId;
    public String reportTag;
    public String sourceTag;
    public String experimentInfo;
    public String memoryInfo;
    public String storageInfo;
    public String networkInfo;
    public String batteryInfo;
    public String contextId;
    public boolean includeScreenshot;
    public boolean isEmployee;
    /**
     * In the flat table these scalars default to 0, which is also what the reader returns for a
     * missing slot, so a stored 0 and an absent value read back the same.
     */
    public int attemptCount;
    public int screenWidth;
    public int screenHeight;
    public int screenDensity;
    public long startTimeMs;

    public final int describeContents() {
        return 0;
    }

    // Only absolute file URIs are accepted; null is allowed when optional.
    public static void checkFileUri(Uri uri, boolean z) {
        // When z is false the URI is mandatory and a null one fails with NullPointerException;
        // when z is true a null passes without further checks.
        if (!z) {
            Preconditions.checkNotNull(uri);
        }
        if (uri != null) {
            Preconditions.checkArgument("file".equals(uri.getScheme()));
            Preconditions.checkArgument(uri.isAbsolute());
        }
    }

    /**
     * Returns the offset of the finished table, not a byte size. Every string, map, vector and
     * nested URI or extra-data table is built before startTable, because the builder cannot create
     * child objects while a table is open.
     */
    public final int getFlatSize(FlatBufferBuilder flatBufferBuilder) {
        Uri uri = this.reportDirectory;
        FlatSerializer flatSerializer = UriSerializers.uriSerializer;
        // A null URI is not serialized and contributes offset 0 in place of a child object.
        int serialize = uri == null ? 0 : flatSerializer.serialize(uri, flatBufferBuilder);
        int addString = flatBufferBuilder.addString(this.description);
        Uri uri2 = this.screencastUri;
        FlatSerializer flatSerializer2 = UriSerializers.uriSerializer;
        int serialize2 = uri2 == null ? 0 : flatSerializer2.serialize(uri2, flatBufferBuilder);
        int createVectorOfOffsets = flatBufferBuilder.createVectorOfOffsets(this.screenshotUris, UriSerializers.uriSerializer, false);
        int createMap = flatBufferBuilder.createMap(this.debugInfo, false);
        int createMap2 = flatBufferBuilder.createMap(this.extraFiles, false);
        int addString2 = flatBufferBuilder.addString(this.reportId);
        int addString3 = flatBufferBuilder.addString(this.categoryId);
        int addString4 = flatBufferBuilder.addString(this.networkType);
        int addString5 = flatBufferBuilder.addString(this.appVersionName);
        int addString6 = flatBufferBuilder.addString(this.appBuildNumber);
        int addString7 = flatBufferBuilder.addString(this.appVersionCode);
        int addString8 = flatBufferBuilder.addString(this.deviceModel);
        int addString9 = flatBufferBuilder.addString(this.osVersion);
        int addString10 = flatBufferBuilder.addString(this.locale);
        int addString11 = flatBufferBuilder.addString(this.userId);
        // Stored through addEnum; the ByteBuffer constructor reads slot 17 as a string and
        // converts it with Enum.valueOf, so the stored form is the constant's name.
        int addEnum = flatBufferBuilder.addEnum(this.source);
        int addString12 = flatBufferBuilder.addString(this.activityName);
        int createMap3 = flatBufferBuilder.createMap(this.componentDebugInfo, false);
        int addString13 = flatBufferBuilder.addString(this.creationTime);
        int addString14 = flatBufferBuilder.addString(this.appName);
        int addString15 = flatBufferBuilder.addString(this.threadId);
        int addString16 = flatBufferBuilder.addString(this.appPackageName);
        int addString17 = flatBufferBuilder.addString(this.endpoint);
        int addString18 = flatBufferBuilder.addString(this.productId);
        int addString19 = flatBufferBuilder.addString(this.sessionId);
        int addString20 = flatBufferBuilder.addString(this.reportTag);
        Uri uri3 = this.videoUri;
        FlatSerializer flatSerializer3 = UriSerializers.uriSerializer;
        int serialize3 = uri3 == null ? 0 : flatSerializer3.serialize(uri3, flatBufferBuilder);
        int createVectorOfOffsets2 = flatBufferBuilder.createVectorOfOffsets(this.attachmentUris, UriSerializers.uriSerializer, false);
        int addString21 = flatBufferBuilder.addString(this.sourceTag);
        int addString22 = flatBufferBuilder.addString(this.experimentInfo);
        int addString23 = flatBufferBuilder.addString(this.memoryInfo);
        int addString24 = flatBufferBuilder.addString(this.storageInfo);
        int addString25 = flatBufferBuilder.addString(this.networkInfo);
        int addString26 = flatBufferBuilder.addString(this.batteryInfo);
        BugReportExtraData bugReportExtraData = this.extraData;
        FlatSerializer flatSerializer4 = BugReportExtraDataSerializer.instance;
        // Extra data becomes its own nested table, built here so that its offset exists before the
        // outer table opens.
        int serialize4 = bugReportExtraData == null ? 0 : flatSerializer4.serialize(bugReportExtraData, flatBufferBuilder);
        int createMap4 = flatBufferBuilder.createMap(this.customFields, false);
        int addString27 = flatBufferBuilder.addString(this.contextId);
        // Reserves 55 slots, indices 0 to 54. Slots 0, 26, 33 to 35, 37 to 39, 42 and 48 are never
        // filled. The ByteBuffer constructor reads the same numbers, so changing a slot means
        // changing both methods.
        flatBufferBuilder.startTable(55);
        flatBufferBuilder.addOffset(1, serialize);
        flatBufferBuilder.addOffset(2, addString);
        flatBufferBuilder.addOffset(3, serialize2);
        flatBufferBuilder.addOffset(4, createVectorOfOffsets);
        flatBufferBuilder.addOffset(5, createMap);
        flatBufferBuilder.addOffset(6, createMap2);
        flatBufferBuilder.addOffset(7, addString2);
        flatBufferBuilder.addOffset(8, addString3);
        flatBufferBuilder.addOffset(9, addString4);
        flatBufferBuilder.addOffset(10, addString5);
        flatBufferBuilder.addOffset(11, addString6);
        flatBufferBuilder.addOffset(12, addString7);
        flatBufferBuilder.addOffset(13, addString8);
        flatBufferBuilder.addOffset(14, addString9);
        flatBufferBuilder.addOffset(15, addString10);
        flatBufferBuilder.addOffset(16, addString11);
        flatBufferBuilder.addOffset(17, addEnum);
        flatBufferBuilder.addOffset(18, addString12);
        // The last argument is the default value, and the reader falls back to the same 0 when the
        // slot is absent.
        flatBufferBuilder.addInt(19, this.attemptCount, 0);
        flatBufferBuilder.addOffset(20, createMap3);
        flatBufferBuilder.addOffset(21, addString13);
        flatBufferBuilder.addOffset(22, addString14);
        flatBufferBuilder.addOffset(23, addString15);
        flatBufferBuilder.addBoolean(24, this.includeScreenshot);
        flatBufferBuilder.addOffset(25, addString16);
        flatBufferBuilder.addOffset(27, addString17);
        flatBufferBuilder.addOffset(28, addString18);
        flatBufferBuilder.addOffset(29, addString19);
        flatBufferBuilder.addOffset(30, addString20);
        flatBufferBuilder.addOffset(31, serialize3);
        flatBufferBuilder.addOffset(32, createVectorOfOffsets2);
        flatBufferBuilder.addOffset(36, addString21);
        flatBufferBuilder.addBoolean(40, this.isEmployee);
        flatBufferBuilder.addOffset(41, addString22);
        // A long slot with default 0L; the reader likewise uses getLong only when the slot is
        // present and otherwise gives 0.
        flatBufferBuilder.addLong(43, this.startTimeMs, 0L);
        flatBufferBuilder.addOffset(44, addString23);
        flatBufferBuilder.addOffset(45, addString24);
        flatBufferBuilder.addOffset(46, addString25);
        flatBufferBuilder.addOffset(47, addString26);
        flatBufferBuilder.addOffset(49, serialize4);
        flatBufferBuilder.addInt(50, this.screenWidth, 0);
        flatBufferBuilder.addInt(51, this.screenHeight, 0);
        flatBufferBuilder.addInt(52, this.screenDensity, 0);
        flatBufferBuilder.addOffset(53, createMap4);
        flatBufferBuilder.addOffset(54, addString27);
        return flatBufferBuilder.endTable();
    }

    /**
     * Writing into an existing flat table is not supported, so every call throws
     * UnsupportedOperationException.
     */
    public final void writeFlat(Table table, int i) {
        throw new UnsupportedOperationException("initFromMutableFlatBuffer is not supported");
    }

    /**
     * The write order is a contract with the Parcel constructor, which reads the same values in
     * the same sequence; inserting, dropping or reordering a write here corrupts every value read
     * after it.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.reportDirectory, i);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.screencastUri, i);
        parcel.writeString(this.reportId);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.networkType);
        parcel.writeString(this.appVersionName);
        parcel.writeString(this.appBuildNumber);
        parcel.writeString(this.appVersionCode);
        parcel.writeString(this.deviceModel);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.locale);
        parcel.writeString(this.userId);
        // Written as a Serializable, so the Parcel constructor must read this position with
        // readSerializable and cast it back to ReportSurface.
        parcel.writeSerializable(this.source);
        parcel.writeString(this.activityName);
        parcel.writeString(this.threadId);
        parcel.writeTypedList(this.screenshotUris);
        // These two maps use writeStringMap rather than writeMap, so the reader must call
        // readStringMap at exactly these positions.
        writeStringMap(parcel, this.debugInfo);
        writeStringMap(parcel, this.componentDebugInfo);
        parcel.writeMap(this.extraFiles);
        parcel.writeInt(this.attemptCount);
        parcel.writeString(this.creationTime);
        parcel.writeString(this.appName);
        ParcelUtil.writeBoolean(parcel, this.includeScreenshot);
        parcel.writeString(this.appPackageName);
        parcel.writeString(this.endpoint);
        parcel.writeString(this.productId);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.reportTag);
        parcel.writeParcelable(this.videoUri, i);
        parcel.writeTypedList(this.attachmentUris);
        parcel.writeString(this.sourceTag);
        ParcelUtil.writeBoolean(parcel, this.isEmployee);
        parcel.writeString(this.experimentInfo);
        parcel.writeString(this.memoryInfo);
        parcel.writeString(this.storageInfo);
        parcel.writeString(this.networkInfo);
        parcel.writeString(this.batteryInfo);
        parcel.writeLong(this.startTimeMs);
        parcel.writeParcelable(this.extraData, i);
        parcel.writeInt(this.screenWidth);
        parcel.writeInt(this.screenHeight);
        parcel.writeInt(this.screenDensity);
        parcel.writeMap(this.customFields);
        parcel.writeString(this.contextId);
    }

    /**
     * Copies the draft field by field and validates it. reportDirectory must be an absolute file
     * URI, each screenshot URI and the screencast URI must be one when present, and reportId must
     * be non-null. A failed check throws from the constructor, so no report object is returned.
     */
    public BugReport(ImagePickerDraft imagePickerDraft) {
        this.reportDirectory = imagePickerDraft.reportDirectory;
        this.description = imagePickerDraft.description;
        this.screencastUri = imagePickerDraft.screencastUri;
        this.screenshotUris = imagePickerDraft.getScreenshotUris();
        this.debugInfo = imagePickerDraft.debugInfo;
        this.componentDebugInfo = imagePickerDraft.componentDebugInfo;
        this.reportId = imagePickerDraft.reportId;
        this.categoryId = imagePickerDraft.categoryId;
        this.networkType = imagePickerDraft.networkType;
        this.appVersionName = imagePickerDraft.appVersionName;
        this.appBuildNumber = imagePickerDraft.appBuildNumber;
        this.appVersionCode = imagePickerDraft.appVersionCode;
        this.deviceModel = imagePickerDraft.deviceModel;
        this.osVersion = imagePickerDraft.osVersion;
        this.locale = imagePickerDraft.locale;
        this.userId = imagePickerDraft.userId;
        this.sessionId = imagePickerDraft.sessionId;
        this.source = imagePickerDraft.source;
        this.extraFiles = imagePickerDraft.extraFiles;
        this.activityName = imagePickerDraft.activityName;
        this.attemptCount = imagePickerDraft.attemptCount;
        this.creationTime = imagePickerDraft.creationTime;
        this.appName = imagePickerDraft.appName;
        this.threadId = imagePickerDraft.threadId;
        this.includeScreenshot = imagePickerDraft.includeScreenshot;
        this.appPackageName = imagePickerDraft.appPackageName;
        this.endpoint = imagePickerDraft.endpoint;
        this.productId = imagePickerDraft.productId;
        this.reportTag = imagePickerDraft.reportTag;
        this.videoUri = imagePickerDraft.videoUri;
        List list = imagePickerDraft.attachmentUris;
        // A null attachment list stays null; a non-null one is copied into an immutable list, so
        // later changes to the draft's list do not reach the report.
        this.attachmentUris = list == null ? null : ImmutableList.copyOf(list);
        this.sourceTag = imagePickerDraft.sourceTag;
        this.isEmployee = imagePickerDraft.isEmployee;
        this.experimentInfo = imagePickerDraft.experimentInfo;
        this.memoryInfo = imagePickerDraft.memoryInfo;
        this.storageInfo = imagePickerDraft.storageInfo;
        this.networkInfo = imagePickerDraft.networkInfo;
        this.batteryInfo = imagePickerDraft.batteryInfo;
        this.startTimeMs = imagePickerDraft.startTimeMs;
        this.extraData = imagePickerDraft.extraData;
        this.screenWidth = imagePickerDraft.screenWidth;
        this.screenHeight = imagePickerDraft.screenHeight;
        this.screenDensity = imagePickerDraft.screenDensity;
        Map map = imagePickerDraft.customFields;
        // A null map becomes an empty ImmutableMap, so this path never hands the writers a null
        // customFields; copyOf also throws on a null key or value.
        this.customFields = map == null ? ImmutableMap.of() : ImmutableMap.copyOf(map);
        this.contextId = imagePickerDraft.contextId;
        checkFileUri(this.reportDirectory, false);
        // Iteration needs the draft's screenshot list to be non-null; each entry is checked with
        // null allowed.
        Iterator<Uri> it = this.screenshotUris.iterator();
        while (it.hasNext()) {
            checkFileUri((Uri) it.next(), true);
        }
        checkFileUri(this.screencastUri, true);
        // Checked after every field is set; Guava throws NullPointerException when the id is
        // missing.
        Preconditions.checkNotNull(this.reportId);
    }

    // Writes the entry count followed by each key and value.
    public static void writeStringMap(Parcel parcel, ImmutableMap<String, String> immutableMap) {
        // A null map is written as count 0, so readStringMap returns an empty map; a null
        // debugInfo, for example, comes back from a parcel as {} rather than null.
        if (immutableMap != null) {
            parcel.writeInt(immutableMap.size());
            for (Map.Entry<String, String> entry : immutableMap.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Uri values are read with a null class loader, which the platform resolves to its own loader,
     * enough for a framework class such as Uri. Map contents and extra data use this class's
     * loader so that app-defined classes inside them can be found.
     */
    public BugReport(Parcel parcel) {
        this.reportDirectory = (Uri) parcel.readParcelable(null);
        this.description = parcel.readString();
        this.screencastUri = (Uri) parcel.readParcelable(null);
        this.reportId = parcel.readString();
        this.categoryId = parcel.readString();
        this.networkType = parcel.readString();
        this.appVersionName = parcel.readString();
        this.appBuildNumber = parcel.readString();
        this.appVersionCode = parcel.readString();
        this.deviceModel = parcel.readString();
        this.osVersion = parcel.readString();
        this.locale = parcel.readString();
        this.userId = parcel.readString();
        this.source = (ReportSurface) parcel.readSerializable();
        this.activityName = parcel.readString();
        this.threadId = parcel.readString();
        List linkedList = new LinkedList();
        // Fills a fresh list through Uri.CREATOR and then copies it, so this field is never null
        // after unparcelling.
        parcel.readTypedList(linkedList, Uri.CREATOR);
        this.screenshotUris = ImmutableList.copyOf(linkedList);
        this.debugInfo = readStringMap(parcel);
        this.componentDebugInfo = readStringMap(parcel);
        HashMap hashMap = new HashMap();
        // readMap needs this class's loader because values written with writeMap may be
        // app-defined Parcelables.
        parcel.readMap(hashMap, BugReport.class.getClassLoader());
        this.extraFiles = ImmutableMap.copyOf(hashMap);
        this.attemptCount = parcel.readInt();
        this.creationTime = parcel.readString();
        this.appName = parcel.readString();
        this.includeScreenshot = ParcelUtil.readBoolean(parcel);
        this.appPackageName = parcel.readString();
        this.endpoint = parcel.readString();
        this.productId = parcel.readString();
        this.sessionId = parcel.readString();
        this.reportTag = parcel.readString();
        this.videoUri = (Uri) parcel.readParcelable(null);
        List linkedList2 = new LinkedList();
        parcel.readTypedList(linkedList2, Uri.CREATOR);
        this.attachmentUris = ImmutableList.copyOf(linkedList2);
        this.sourceTag = parcel.readString();
        this.isEmployee = ParcelUtil.readBoolean(parcel);
        this.experimentInfo = parcel.readString();
        this.memoryInfo = parcel.readString();
        this.storageInfo = parcel.readString();
        this.networkInfo = parcel.readString();
        this.batteryInfo = parcel.readString();
        this.startTimeMs = parcel.readLong();
        this.extraData = (BugReportExtraData) parcel.readParcelable(BugReportExtraData.class.getClassLoader());
        this.screenWidth = parcel.readInt();
        this.screenHeight = parcel.readInt();
        this.screenDensity = parcel.readInt();
        HashMap create = HashMapFactory.create();
        parcel.readMap(create, BugReport.class.getClassLoader());
        // ImmutableMap.copyOf throws NullPointerException if the parcel delivered a null key or
        // value.
        this.customFields = ImmutableMap.copyOf(create);
        this.contextId = parcel.readString();
    }

    /**
     * Reads the count written by writeStringMap, then that many key/value pairs. Java evaluates
     * the arguments to put from left to right, so the first readString is always the key. The
     * builder rejects null keys and values, and build throws on a repeated key, so a count of 2
     * followed by two pairs with the same key fails instead of keeping one pair.
     */
    private static ImmutableMap<String, String> readStringMap(Parcel parcel) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            builder.put(parcel.readString(), parcel.readString());
        }
        return builder.build();
    }

    /**
     * Finds the root table and reads each field from the slot number that getFlatSize wrote it to.
     * Absent lists and maps stay null, including customFields, which the draft path would have
     * turned into an empty map.
     */
    public BugReport(ByteBuffer byteBuffer) {
        int offset = BufferReadUtil.getRootOffset(byteBuffer);
        this.reportDirectory = (Uri) BufferReadUtil.readFlattenable(byteBuffer, offset, 1, UriSerializers.uriSerializer);
        this.description = BufferReadUtil.readString(byteBuffer, offset, 2);
        this.screencastUri = (Uri) BufferReadUtil.readFlattenable(byteBuffer, offset, 3, UriSerializers.uriSerializer);
        List readFlattenableList = BufferReadUtil.readFlattenableList(byteBuffer, offset, 4, ArrayList.class, UriSerializers.uriSerializer);
        // Stays null and serves only as the fallback for customFields at the end.
        ImmutableMap immutableMap = null;
        this.screenshotUris = readFlattenableList != null ? ImmutableList.copyOf(readFlattenableList) : null;
        Map map = BufferReadUtil.readMap(byteBuffer, offset, 5, HashMap.class);
        this.debugInfo = map != null ? ImmutableMap.copyOf(map) : null;
        Map map2 = BufferReadUtil.readMap(byteBuffer, offset, 6, HashMap.class);
        this.extraFiles = map2 != null ? ImmutableMap.copyOf(map2) : null;
        this.reportId = BufferReadUtil.readString(byteBuffer, offset, 7);
        this.categoryId = BufferReadUtil.readString(byteBuffer, offset, 8);
        this.networkType = BufferReadUtil.readString(byteBuffer, offset, 9);
        this.appVersionName = BufferReadUtil.readString(byteBuffer, offset, 10);
        this.appBuildNumber = BufferReadUtil.readString(byteBuffer, offset, 11);
        this.appVersionCode = BufferReadUtil.readString(byteBuffer, offset, 12);
        this.deviceModel = BufferReadUtil.readString(byteBuffer, offset, 13);
        this.osVersion = BufferReadUtil.readString(byteBuffer, offset, 14);
        this.locale = BufferReadUtil.readString(byteBuffer, offset, 15);
        this.userId = BufferReadUtil.readString(byteBuffer, offset, 16);
        String readString = BufferReadUtil.readString(byteBuffer, offset, 17);
        // An unknown enum name makes valueOf throw IllegalArgumentException, which is swallowed,
        // so source keeps its default null and the rest of the read continues.
        try {
            this.source = readString == null ? null : Enum.valueOf(ReportSurface.class, readString);
        } catch (IllegalArgumentException e) {
        }
        this.activityName = BufferReadUtil.readString(byteBuffer, offset, 18);
        // readOffset returns 0 for an absent slot, and the field then takes the default 0 that
        // getFlatSize passed when writing; otherwise the int is read at the returned position.
        int readOffset = BufferReadUtil.readOffset(byteBuffer, offset, 19);
        this.attemptCount = readOffset != 0 ? byteBuffer.getInt(readOffset) : 0;
        Map map3 = BufferReadUtil.readMap(byteBuffer, offset, 20, HashMap.class);
        this.componentDebugInfo = map3 != null ? ImmutableMap.copyOf(map3) : null;
        this.creationTime = BufferReadUtil.readString(byteBuffer, offset, 21);
        this.appName = BufferReadUtil.readString(byteBuffer, offset, 22);
        this.threadId = BufferReadUtil.readString(byteBuffer, offset, 23);
        this.includeScreenshot = BufferReadUtil.readBoolean(byteBuffer, offset, 24);
        this.appPackageName = BufferReadUtil.readString(byteBuffer, offset, 25);
        this.endpoint = BufferReadUtil.readString(byteBuffer, offset, 27);
        this.productId = BufferReadUtil.readString(byteBuffer, offset, 28);
        this.sessionId = BufferReadUtil.readString(byteBuffer, offset, 29);
        this.reportTag = BufferReadUtil.readString(byteBuffer, offset, 30);
        this.videoUri = (Uri) BufferReadUtil.readFlattenable(byteBuffer, offset, 31, UriSerializers.uriSerializer);
        List readFlattenableList2 = BufferReadUtil.readFlattenableList(byteBuffer, offset, 32, ArrayList.class, UriSerializers.uriSerializer);
        this.attachmentUris = readFlattenableList2 != null ? ImmutableList.copyOf(readFlattenableList2) : null;
        this.sourceTag = BufferReadUtil.readString(byteBuffer, offset, 36);
        this.isEmployee = BufferReadUtil.readBoolean(byteBuffer, offset, 40);
        this.experimentInfo = BufferReadUtil.readString(byteBuffer, offset, 41);
        int readOffset2 = BufferReadUtil.readOffset(byteBuffer, offset, 43);
        this.startTimeMs = readOffset2 != 0 ? byteBuffer.getLong(readOffset2) : 0L;
        this.memoryInfo = BufferReadUtil.readString(byteBuffer, offset, 44);
        this.storageInfo = BufferReadUtil.readString(byteBuffer, offset, 45);
        this.networkInfo = BufferReadUtil.readString(byteBuffer, offset, 46);
        this.batteryInfo = BufferReadUtil.readString(byteBuffer, offset, 47);
        this.extraData = (BugReportExtraData) BufferReadUtil.readFlattenable(byteBuffer, offset, 49, BugReportExtraDataSerializer.instance);
        int readOffset3 = BufferReadUtil.readOffset(byteBuffer, offset, 50);
        this.screenWidth = readOffset3 != 0 ? byteBuffer.getInt(readOffset3) : 0;
        int readOffset4 = BufferReadUtil.readOffset(byteBuffer, offset, 51);
        this.screenHeight = readOffset4 != 0 ? byteBuffer.getInt(readOffset4) : 0;
        int readOffset5 = BufferReadUtil.readOffset(byteBuffer, offset, 52);
        this.screenDensity = readOffset5 != 0 ? byteBuffer.getInt(readOffset5) : 0;
        Map map4 = BufferReadUtil.readMap(byteBuffer, offset, 53, HashMap.class);
        this.customFields = map4 != null ? ImmutableMap.copyOf(map4) : immutableMap;
        this.contextId = BufferReadUtil.readString(byteBuffer, offset, 54);
    }
}
