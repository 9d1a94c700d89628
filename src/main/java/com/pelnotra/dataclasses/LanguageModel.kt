/*
 * Plain mutable record holding an image value, a name and a premium value.
 */
package com.pelnotra.dataclasses

data class LanguageModel(var image:Int,var name:String,var premium:Int)
