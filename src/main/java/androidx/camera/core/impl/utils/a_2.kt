/*
 * Gathers small top-level helpers that each do a short, repeated sequence in one call. They append
 * values to strings and builders, mix a value's hash into a running integer, or perform a few
 * Composer and draw-context steps. The hash helpers all compute (hash of value + running total)
 * times a multiplier, so their results can be fed into one another to build a hash across several
 * fields. Their parameter order differs from one helper to the next, so check each signature
 * before calling.
 */
@file:JvmName("a_2")

package androidx.camera.core.impl.utils

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Stores key as the composer's remembered value, then has content applied to the current node with
 * id as its value.
 */
fun A(key: Int, composer: Composer, id:Int, content:Function2<Composer, Int, Unit>){
    composer.updateRememberedValue(key)
    composer.apply(id,content)
}

/**
 * Builds the Color from the long through ULong, which keeps its bits as they are, then appends its
 * text and end.
 */
fun B(value:Long,end:String,builder: StringBuilder){
    builder.append(Color(value.toULong()).toString())
    builder.append(end)
}

/**
 * Restores the canvas before setting the size, which is unpacked from the long through Size.
 */
fun C(context: DrawContext,size:Long){
    context.canvas.restore()
    context.size = Size(size)
}

fun D(inferred: Int, labelHash:Int,value:Long): Int {
    // Example: with inferred 3 and labelHash 31, the result is (hash of value + 3) * 31. Int
    // overflow wraps with no error.
    return(value.toULong().hashCode() + inferred)*labelHash
}

fun a(firstPoint: Float, errorSum: Float, lowerBound:Float, protoValue:Float):Float{
    // Example: a(5, 1, 2, 0.5) gives (5 - 1) / 2 + 0.5 = 2.5. A lowerBound of zero gives Infinity
    // or NaN, not an exception.
    return  (firstPoint - errorSum) / lowerBound + protoValue
}

fun b(value: Float, scale:Int, offset: Int):Int{
    return (value.hashCode() + scale) * offset
}

fun c(value: Int, scale:Int, offset: Int):Int{
    return (value.hashCode() + scale) * offset
}

fun d(scale: Int, offset: Int, value:Long):Int{
    return (value.hashCode() + scale) * offset
}

/**
 * Here the running total comes first and textStartIndex is the multiplier.
 */
fun e(result:Int, textStartIndex:Int, value:TextStyle):Int{
    return (result + value.hashCode()) * textStartIndex
}

fun f(scale:Int, second:Int, value: String): Int{
    return ((value.hashCode()
        + scale)
        * second)
}
fun g(scale: Int, offset: Int,  value:Boolean):Int{
    return ((value.hashCode()
            + scale)
            * offset)
}

/**
 * A List hash depends on its elements and their order, so equal lists in the same order give the
 * same result.
 */
fun h(scale: Int,value: List<Any>, offset: Int): Int{
    return((value.hashCode()
            + scale)
            * offset)
}


/**
 * Measures line under constraints unpacked from the long and adds the resulting placeable to
 * first. The returned offset + index does not depend on the measurement.
 */
fun i(line:Measurable, tokensFrame:Long, first: ArrayList<Any>, offset:Int, index:Int):Int{
    first.add(line.measure(Constraints(tokensFrame)))
    return offset + index
}

/**
 * Multiplying as unsigned gives the same low 64 bits as signed multiplication, so overflow wraps.
 */
fun j(a:Long,b:Long):Long{
    return (a.toULong()*b.toULong()).toLong()
}

/**
 * The same FocusRequester instance is stored in the composer and returned.
 */
fun k(composer: Composer): FocusRequester{
    val focusRequester =  FocusRequester()
    composer.updateRememberedValue(focusRequester)
    return focusRequester
}

/**
 * Opens a replace group keyed by static and reads the remembered value in that group. A matching
 * endReplaceGroup call must follow later.
 */
fun l(composer: Composer, static:Int, companion:Composer.Companion):Any?{
    composer.startReplaceGroup(static)
    return composer.rememberedValue()
}

/**
 * Example: m(1, 9, "a", "-") gives "a1-9".
 */
fun m(start:Int, end:Int, index: String, type: String):String{
    return StringBuilder(index)
        .append(start)
        .append(type)
        .append(end)
        .toString()
}

fun n(description:Any?, key: String):String{
    return StringBuilder(key).append(description).toString()
}

fun o(lowerBoundsStringRepresentation:String,divider:Char,upperBoundsStringRepresentation:String):String{
    return lowerBoundsStringRepresentation + divider + upperBoundsStringRepresentation
}

fun p(prefix:String, middle:Int, end:Char):String{
    return StringBuilder(prefix)
        .append(middle)
        .append(end)
        .toString()
}

fun q(typeParameters:String, Log:String, event: String):String{
    return typeParameters + Log + event
}

/**
 * Returns the whole contents of the builder, not just the two pieces appended here, and leaves the
 * builder changed.
 */
fun r(builder:StringBuilder, value:Float, middle:Char):String{
    builder.append(value)
    builder.append(middle)
    return builder.toString()
}

fun s(builder:StringBuilder, start:Long, middle:Char):String{
    builder.append(start)
    builder.append(middle)
    return builder.toString()
}

fun t(builder:StringBuilder, start:Any?, middle:Char):String{
    builder.append(start)
    builder.append(middle)
    return builder.toString()

}

fun u(index:Int, type:String, from:String, name:String, typeParameters:String):StringBuilder{
    return StringBuilder(type)
        .append(from)
        .append(name)
        .append(index)
        .append(typeParameters)
}

fun v(entries:String):StringBuilder{
    return StringBuilder()
        .append(entries)
}

fun w(e:Any?):Ref.ObjectRef<Any?>{
    return Ref.ObjectRef<Any?>()
}

/**
 * Appends the Dp's own text form, then key.
 */
fun x(value: Float, key:String, builder:StringBuilder){
    builder.append(Dp(value).toString())
    builder.append(key)
}

fun <T> y(static:Int,composer: Composer, index:Int,container:T.(Int) -> Unit){
    composer.updateRememberedValue(static)
    composer.apply(index, container)
}

/**
 * composer.endNode() runs only after container returns; if container throws, it is skipped.
 */
fun z(value:Int,composer: Composer,container:Function2<Composer, Int, Unit>){
    container.invoke(composer, value)
    composer.endNode()

}
