/*
 * Captures List<RemoteAdConfig> as a Gson TypeToken so parsed elements keep their type.
 */
package com.hm.admanagerx

import com.google.gson.reflect.TypeToken

class AdConfigListType : TypeToken<List<RemoteAdConfig>>()
