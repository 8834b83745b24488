/*
 * Sends a Volley request and delivers the response body to the listener as a Gson JsonObject.
 * Callers may supply headers and form params; when either map is null, Volley's own defaults are
 * used. The body is decoded with the charset named in the response headers, and the response's
 * cache headers are kept for Volley's cache. Decoding failures and malformed JSON reach the error
 * listener as a ParseError instead of the listener.
 */
package com.garvinex.ldskincare.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest extends Request {

	private final Response.Listener listener;
	private final JsonObject jsonObject;
	private final Map headers;
	private final Map params;

	private final Gson gson = new Gson();

	public GsonRequest(int method, String url, Map headers, Map params,
					   Response.Listener listener, Response.ErrorListener errorListener,
					   JsonObject jsonObject)
	{
		super(method, url, errorListener);
		this.jsonObject = jsonObject;
		this.headers = headers;
		this.params = params;
		this.listener = listener;
	}

	public GsonRequest(String DELETE_WISH, JsonObject jsonObject, HashMap hashMap, Map headers, Response.Listener listener, Response.ErrorListener errorListener)
	{
		// This constructor always issues a GET, whatever the other arguments are.
		super(Method.GET, DELETE_WISH, errorListener);
		this.jsonObject = jsonObject;
		this.headers = headers;
		this.params = hashMap;
		this.listener = listener;
	}

	@Override
	public Map getHeaders() throws AuthFailureError
	{
		return headers != null ? headers : super.getHeaders();
	}

	@Override
	protected Map getParams() throws AuthFailureError
	{
		return params != null ? params : super.getParams();
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		try {

			String json = new String(
					response.data,
					HttpHeaderParser.parseCharset(response.headers));

			return Response.success(gson.fromJson(json, JsonObject.class),
					HttpHeaderParser.parseCacheHeaders(response));

		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(Object response) {
		// Receives the JsonObject produced by parseNetworkResponse; a null listener would throw
		// here.
		listener.onResponse(response);
	}
}
