package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat open SDK: sign-in with WeChat. The answer carries a code the app's server trades for the user.
 */
public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        /** Given back unchanged in the answer. */
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
