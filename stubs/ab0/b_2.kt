// Stand-in for Expo's @Field annotation (expo-modules-core, not served), under the shrunk name the
// record classes use: the JavaScript key of a record's field.
package ab0

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class b_2(val key: String = "")
