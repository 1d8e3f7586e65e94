/*
 * Process-wide client for one OSS bucket. init() builds it from the endpoint, bucket and key pair
 * held in string resources, and getInstance() returns it; the instance is null until init() runs.
 * listFiles() runs a listing on a new thread and hands the keys back through Callback on that same
 * thread, so callers must move to the main thread before touching views. getSignedUrl() returns a
 * time-limited read URL.
 */
package com.bellebex.drawpc.util.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.bellebex.drawpc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's OSS bucket, set by the oss_* string resources.
 */
public class OssManager {
    private static OssManager instance;
    private final OSS client;
    private final String bucket;

    private OssManager(Context context) {
        bucket = context.getString(R.string.oss_bucket);
        client = new OSSClient(context, context.getString(R.string.oss_endpoint),
                new OSSPlainTextAKSKCredentialProvider(context.getString(R.string.oss_access_key_id),
                        context.getString(R.string.oss_access_key_secret)));
    }

    public static void init(Context context) {
        // Each call replaces the instance; App calls it once, from onCreate.
        instance = new OssManager(context);
    }

    public static OssManager getInstance() {
        return instance;
    }

    /**
     * Lists the objects under prefix on a worker thread; the callback gets a List of OssFile, or
     * null when the listing fails.
     */
    public void listFiles(String prefix, Callback callback) {
        new Thread(() -> {
            List<OssFile> files = new ArrayList<>();
            try {
                ListObjectsRequest request = new ListObjectsRequest(bucket);
                request.setPrefix(prefix);
                // A single request with no marker, so only the first page of keys the service
                // returns is read.
                for (OSSObjectSummary summary : client.listObjects(request).getObjectSummaries()) {
                    files.add(new OssFile(summary.getKey()));
                }
            } catch (ClientException | ServiceException e) {
                // Any failure discards the partial list, so the callback never receives a
                // half-filled result.
                files = null;
            }
            // Runs on the worker thread in both the success and the failure case.
            callback.onResult(files);
        }).start();
    }

    /** A signed URL that reads the object for an hour. */
    public String getSignedUrl(String name) {
        try {
            // The URL expires 3600 seconds after signing. A ClientException is rethrown unchecked,
            // so callers need no try block.
            return client.presignConstrainedObjectURL(bucket, name, 3600);
        } catch (ClientException e) {
            throw new IllegalStateException(e);
        }
    }
}
