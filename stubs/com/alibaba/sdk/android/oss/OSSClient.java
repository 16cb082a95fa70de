// Stand-in for Alibaba Cloud's OSS Android SDK (com.alibaba.sdk.android.oss), which no registry
// serves: only the members that this project calls. Nothing goes over the network: each put
// object is written as a file <folder>/<endpoint>/<bucket>/<key> on this machine, where <folder>
// is the system property "oss.stub.dir" if set, else "oss" in the app's files directory.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OSSClient implements OSS {

    private final File root;
    private final OSSCustomSignerCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCustomSignerCredentialProvider credentialProvider) {
        String dir = System.getProperty("oss.stub.dir");
        File base = dir != null ? new File(dir) : new File(context.getFilesDir(), "oss");
        this.root = new File(base, endpoint);
        this.credentialProvider = credentialProvider;
    }

    public OSSClient(Context context, String endpoint, OSSCustomSignerCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this(context, endpoint, credentialProvider);
    }

    @Override
    public void putObject(PutObjectRequest request) throws IOException {
        String key = request.getObjectKey();
        // A request that the provider cannot sign is refused, as the service would refuse it.
        String signature = credentialProvider.signContent("PUT\n/" + request.getBucketName() + "/" + key);
        if (signature == null || signature.isEmpty()) {
            throw new IOException("request not signed");
        }
        File file = new File(new File(root, request.getBucketName()), key);
        File parent = file.getParentFile();
        // Uploads run side by side: another one may make the folder between the two calls.
        if (!parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(request.getUploadData());
        }
    }
}
