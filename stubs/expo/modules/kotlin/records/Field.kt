// Stand-in for Expo's @Field annotation (expo-modules-core, not served on Maven Central): the
// JavaScript key of a record's field.
package expo.modules.kotlin.records

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Field(val key: String = "")
