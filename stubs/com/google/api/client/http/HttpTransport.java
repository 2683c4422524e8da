// Stand-in for google-http-client's HttpTransport: nothing goes over the network here.
package com.google.api.client.http;

public class HttpTransport {
}
