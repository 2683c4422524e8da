package app.zip.handle

import kotlin.jvm.internal.Lambda
import resources.Resource

// Four-argument function object that holds on to a resource.
class ResourceLambda(@JvmField val resource: Resource) : Lambda<Any?>(4), gd.c_2
