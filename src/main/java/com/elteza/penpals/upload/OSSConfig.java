/*
 * Builds an OSS credential provider that signs each request's content locally with the given key
 * id and secret through the SDK's OSSUtils.sign, instead of using temporary tokens.
 */
package com.elteza.penpals.upload;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

public class OSSConfig {

    public static OSSCredentialProvider newCustomSignerCredentialProvider(final String accessKeyId,final String secretKeyId) {
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(accessKeyId, secretKeyId, content);
            }
        };
    }

}
