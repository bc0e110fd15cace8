// Stand-in for the renvezo ads SDK's adModel.Response: the ads settings server's reply.
package com.renvezo.adssdk.adModel;

public class Response<T> {
}
