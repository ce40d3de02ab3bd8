/*
 * Serializes callback events for the BrowserLiteCallback binder interface and sends each one as a
 * blocking transaction. dispatch picks a branch from the runtime subclass and copies that
 * subclass's fields. It writes them after the interface token into a pooled Parcel and calls
 * transact with a code fixed per subclass, then rethrows any exception the remote side wrote into
 * the reply. The subclasses shown only hold final fields, so each event's byte layout is decided
 * here and must match the order in which the receiver reads it. recordFailure handles an exception
 * one way for page-state events and another way for every other kind.
 */
package app.video;

import android.os.Bundle;
import android.os.Parcel;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;
import com.facebook.iabeventlogging.model.IABEvent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the event types, branched on by instanceof in both methods. A new subclass needs its own
 * branch in dispatch, because any type not matched there reaches the final branch, whose cast to
 * PageStateCallback throws ClassCastException for anything else.
 */
public abstract class BrowserLiteCallbacker {
    /**
     * The exception is only used on the logging path; for page-state events it is dropped and the
     * failure is recorded as a file instead.
     */
    public final void recordFailure(Exception exc) {
        if (this instanceof PageStateCallback) {
            PageStateCallback pageStateCallback = (PageStateCallback) this;
            // The marker sits in the context's files directory under a fixed name and is created
            // empty, so its presence, not its contents, is what gets recorded.
            File file = new File(pageStateCallback.context.getFilesDir(), "browser_ipc_failed");
            try {
                // createNewFile leaves an existing file untouched and returns false, so repeated
                // failures keep a single marker; an IOException is swallowed so that recording a
                // failure never throws.
                file.createNewFile();
            } catch (IOException unused) {
            }
            // Returning here skips the log line, so page-state failures leave no log entry.
            return;
        }
        // Other event types only log the exception's message under the class tag, and no file is
        // written.
        BrowserLiteLogger.log("BrowserLiteCallbacker", "Callbacker exception %s", exc.getMessage());
    }

    /** Sends this event to the other process over the BrowserLiteCallback binder interface. */
    public final void dispatch(BrowserLiteCallback$Stub$Proxy proxy) {
        // Every branch follows one pattern: obtain data and reply parcels, write the token and
        // fields, transact with flags 0 so the call blocks until the remote returns, read back any
        // remote exception, and recycle both parcels in finally. The whole chain sits inside one
        // try, so a RemoteException or a rethrown remote exception leaves through
        // rethrowUnchecked.
        try {
            // The instanceof chain is tested top to bottom and only the first matching branch
            // runs.
            if (this instanceof ErrorEvent) {
                ErrorEvent errorEvent = (ErrorEvent) this;
                String message = errorEvent.message;
                int errorCode = errorEvent.errorCode;
                // Parcel.obtain takes parcels from a pool, which is why both must be recycled in
                // finally even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving stub can check that the
                    // caller targets the BrowserLiteCallback descriptor before it reads any
                    // arguments.
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(message);
                    data.writeInt(errorCode);
                    // Code 11 selects the remote method for this event; flags 0 make it a two-way
                    // call, so reply holds the outcome. Layout: token, message string, error code
                    // int.
                    proxy.remote.transact(11, data, reply, 0);
                    // readException throws if the remote side wrote an exception header into
                    // reply, so remote failures surface to this caller instead of being lost.
                    reply.readException();
                } finally {
                    // reply is recycled before data; both calls run whether or not transact or
                    // readException threw.
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof TimedMessageEvent) {
                TimedMessageEvent timedMessageEvent = (TimedMessageEvent) this;
                String name = timedMessageEvent.name;
                Bundle payload = timedMessageEvent.payload;
                int requestCode = timedMessageEvent.requestCode;
                long timestamp = timedMessageEvent.timestamp;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(name);
                    // Nullable parcelables use a presence int: 1 followed by the bundle's bytes,
                    // or 0 alone. For example, a null payload writes name, 0, requestCode,
                    // timestamp, and the reader must skip creating a Bundle when it reads 0.
                    if (payload != null) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(requestCode);
                    data.writeLong(timestamp);
                    proxy.remote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof NamedPayloadEvent) {
                NamedPayloadEvent namedPayloadEvent = (NamedPayloadEvent) this;
                String name = namedPayloadEvent.name;
                String url = namedPayloadEvent.url;
                Bundle extras = namedPayloadEvent.extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(name);
                    data.writeString(url);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof PrefetchUrlsCallback) {
                PrefetchUrlsCallback prefetchUrlsCallback = (PrefetchUrlsCallback) this;
                long[] urls = prefetchUrlsCallback.urls;
                // An empty array skips sendLongs entirely. For example, urls of length 0 sends
                // only the transaction below, while length 3 makes both calls. A null array throws
                // NullPointerException here, before any transaction.
                if (urls.length > 0) {
                    proxy.sendLongs(urls);
                }
                String label = prefetchUrlsCallback.label;
                boolean flag = prefetchUrlsCallback.flag;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(label);
                    // The boolean travels as an int, 1 for true and 0 for false, and the reader
                    // must decode it the same way.
                    data.writeInt(flag ? 1 : 0);
                    // This transaction is only sent after sendLongs has returned, so if sendLongs
                    // throws, code 7 is never sent.
                    proxy.remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof PayloadEvent) {
                PayloadEvent payloadEvent = (PayloadEvent) this;
                String name = payloadEvent.name;
                Bundle payload = payloadEvent.payload;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(name);
                    if (payload != null) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof ResultEvent) {
                ResultEvent resultEvent = (ResultEvent) this;
                String name = resultEvent.name;
                Bundle result = resultEvent.result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(name);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof StringOnlyCallback) {
                String value = ((StringOnlyCallback) this).value;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(value);
                    proxy.remote.transact(43, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof NoArgCallback) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    proxy.remote.transact(42, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof NamedBundleCallback) {
                NamedBundleCallback namedBundleCallback = (NamedBundleCallback) this;
                String name = namedBundleCallback.name;
                Bundle extras = namedBundleCallback.extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(name);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(41, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof TitleEvent) {
                String title = ((TitleEvent) this).title;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(title);
                    proxy.remote.transact(40, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof ShowEvent) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    proxy.remote.transact(39, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof CustomEventCallback) {
                CustomEventCallback customEventCallback = (CustomEventCallback) this;
                String eventName = customEventCallback.eventName;
                Map params = customEventCallback.params;
                Bundle extras = customEventCallback.extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(eventName);
                    // writeMap writes a type tag before each key and value, so every entry must be
                    // a type Parcel can marshal, or the write throws at runtime before transact is
                    // reached.
                    data.writeMap(params);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(38, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof HeadersEvent) {
                HeadersEvent headersEvent = (HeadersEvent) this;
                String url = headersEvent.url;
                Map headers = headersEvent.headers;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(url);
                    data.writeMap(headers);
                    proxy.remote.transact(37, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof StringCallback) {
                String value = ((StringCallback) this).value;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(value);
                    proxy.remote.transact(36, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof HideEvent) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    proxy.remote.transact(33, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof StringListCallback) {
                StringListCallback stringListCallback = (StringListCallback) this;
                String value = stringListCallback.value;
                List values = stringListCallback.values;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(value);
                    data.writeList(values);
                    proxy.remote.transact(22, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof ReleaseCallback) {
                // ReleaseHelper.release runs on the value before the transaction, and the value
                // itself is not sent; if release throws, the code 21 transaction is skipped and
                // the exception propagates.
                ReleaseHelper.release(((ReleaseCallback) this).value);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    proxy.remote.transact(21, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof JsBridgeEvent) {
                JsBridgeEvent jsBridgeEvent = (JsBridgeEvent) this;
                BrowserLiteJSBridgeCall call = jsBridgeEvent.call;
                BrowserLiteJSBridgeCallback callback = jsBridgeEvent.callback;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    if (call != null) {
                        data.writeInt(1);
                        call.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeStrongBinder passes a live binder reference rather than a copy, so the
                    // remote process can invoke the callback object later; a null callback writes
                    // a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    proxy.remote.transact(20, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof ExtrasCallback) {
                ExtrasCallback extrasCallback = (ExtrasCallback) this;
                Map values = extrasCallback.values;
                Bundle extras = extrasCallback.extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeMap(values);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof ViewportCallback2) {
                Bundle extras = ((ViewportCallback2) this).extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(31, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof BundleOnlyCallback) {
                Bundle extras = ((BundleOnlyCallback) this).extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(29, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof SessionCallback) {
                Bundle extras = ((SessionCallback) this).extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(28, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof RequestEvent) {
                RequestEvent requestEvent = (RequestEvent) this;
                String url = requestEvent.url;
                String method = requestEvent.method;
                Map headers = requestEvent.headers;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(url);
                    data.writeString(method);
                    data.writeMap(headers);
                    proxy.remote.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else if (this instanceof ArrayCallback) {
                proxy.sendLongs(((ArrayCallback) this).values);
            } else if (this instanceof IabEventCallback) {
                IabEventCallback iabEventCallback = (IabEventCallback) this;
                IABEvent event = iabEventCallback.event;
                Bundle extras = iabEventCallback.extras;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    proxy.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else {
                PageStateCallback pageStateCallback = (PageStateCallback) this;
                String url = pageStateCallback.url;
                long timeA = pageStateCallback.timeA;
                long timeB = pageStateCallback.timeB;
                long timeC = pageStateCallback.timeC;
                long timeD = pageStateCallback.timeD;
                long timeE = pageStateCallback.timeE;
                int status = pageStateCallback.status;
                boolean flagA = pageStateCallback.flagA;
                boolean flagB = pageStateCallback.flagB;
                boolean flagC = pageStateCallback.flagC;
                HashMap extras = pageStateCallback.extras;
                boolean flagD = pageStateCallback.flagD;
                String referrer = pageStateCallback.referrer;
                HashMap params = pageStateCallback.params;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Largest layout, code 8: url, five longs in order A to E, status, three flag
                    // ints, the extras map, the fourth flag, referrer, then params. The fourth
                    // flag sits between the two maps, so the receiver must read in exactly this
                    // order.
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(url);
                    data.writeLong(timeA);
                    data.writeLong(timeB);
                    data.writeLong(timeC);
                    data.writeLong(timeD);
                    data.writeLong(timeE);
                    data.writeInt(status);
                    // For example, flagA true, flagB false and flagC true write 1, 0, 1.
                    data.writeInt(flagA ? 1 : 0);
                    data.writeInt(flagB ? 1 : 0);
                    data.writeInt(flagC ? 1 : 0);
                    data.writeMap(extras);
                    data.writeInt(flagD ? 1 : 0);
                    data.writeString(referrer);
                    data.writeMap(params);
                    proxy.remote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, and the leading throw lets the compiler treat this
            // as the end of the path. The original Throwable, such as a RemoteException,
            // propagates with its type unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows checked exceptions such as RemoteException without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and a
        // checked exception is thrown without dispatch declaring it.
        throw (T) thrown;
    }
}
