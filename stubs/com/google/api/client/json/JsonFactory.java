// Stand-in for google-http-client's JsonFactory: the Drive stand-in keeps its own JSON, so nothing is needed from it.
package com.google.api.client.json;

public abstract class JsonFactory {
}
