/*
 * Parses a reply body off the handler thread and posts the outcome back through the dispatcher.
 * Text is trimmed and decoded as JSON only if it starts with a brace or bracket. A JSON object
 * goes to ParsedDataRunnable; an array, plain text, null or a JSON error goes to FailureRunnable.
 */
package com.baidu.h5gamebox.network;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

final class ResponseParseThread extends Thread {

  final ResponseDispatcher owner;

  final String body;

  ResponseParseThread(ResponseDispatcher owner,
      String body) {
    this.owner = owner;
    this.body = body;
  }

  @Override
  public final void run() {
    try {
      String string = this.body;
      Object obj = string;

      if (string != null) {
        string = string.trim();
        obj = string;

        // Example: a body of " {"ret":0}" is trimmed and parsed to an object, while "OK" stays a
        // string and is reported as a failure.
        if (string.startsWith("{") || string.startsWith("[")) {
          JSONTokener tokener = new JSONTokener(string);
          obj = tokener.nextValue();
        }
      }

      if (obj instanceof JSONObject) {

        this.owner.runOnLooper(new ParsedDataRunnable(this, obj));

      } else if (obj instanceof JSONArray) {

        this.owner.runOnLooper(new FailureRunnable(this.owner));

        if (this.owner.callback != null) {
          this.owner.callback = null;
        }
      } else {

        this.owner.runOnLooper(new FailureRunnable(this.owner));

        if (this.owner.callback != null) {
          this.owner.callback = null;
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();

      this.owner.runOnLooper(new FailureRunnable(this.owner));

      if (this.owner.callback != null) {
        this.owner.callback = null;
      }
    }
  }
}
