// Stands in for the NIM SDK's OnlineClient: another device logged in to the same account (this IM service keeps
// one session per account, so none is ever reported).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
}
