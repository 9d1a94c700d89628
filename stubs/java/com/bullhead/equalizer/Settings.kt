// Stand-in for the bullhead equalizer library's settings holder (com.bullhead.equalizer.Settings): the flag the
// app resets before opening the equalizer.
package com.bullhead.equalizer

object Settings {
    var isEditing: Boolean = false
}
