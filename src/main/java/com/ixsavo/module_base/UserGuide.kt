package com.ixsavo.module_base

/** An entry of the user guide list (Guide.data); nothing reads its fields. */
class UserGuide
