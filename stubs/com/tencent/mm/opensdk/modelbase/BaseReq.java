package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat SDK's BaseReq (the SDK cannot be had here): the base of a request sent to WeChat. */
public abstract class BaseReq {
}
