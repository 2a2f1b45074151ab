/*
 * Builds JSON by reflection. toJson walks the fields declared by the object's own class, so
 * inherited fields are not read, and it skips static fields and fields marked with FieldMarker.
 * Each value goes to valueToJson, which picks a form by type and recurses through the collection,
 * map, array or object writers. The same serializer list is passed down every level.
 */
package com.pelrevel.nim.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 反射获取对象的json
 *
 */
public class ReflectJson {

    /**
     * Custom conversion for one exact class. valueToJson wraps the serialize text in double quotes
     * without escaping, so that text must not contain quotes or backslashes.
     */
    public static interface ValueSerializer{
        Class getType();
        String serialize(Object value);
    }

    /**
     * 将对象转成JSON字符串
     * @param obj 要转换的对象
     * @param vss 针对某种类型的序列化器
     * @return json字符串
     */
    public static String toJson(Object obj,ValueSerializer...vss){
        String json = null;
        if(obj != null){
            Class cls = obj.getClass();
            Field[] fields = cls.getDeclaredFields();
            StringBuilder  stringBuffer = new StringBuilder();
            stringBuffer.append("{");
            for(Field field:fields){
                int mod = field.getModifiers();
                FieldMarker fieldMarker = field.getAnnotation(FieldMarker.class);
                if(Modifier.isStatic(mod) || fieldMarker != null){
                    continue; //静态字段或被忽略的字段,不处理
                }
                field.setAccessible(true);
                // A length of 1 means only the opening brace is there. Every written field adds at
                // least its quoted name and a colon, so each later field always gets a comma
                // first.
                if(stringBuffer.length() != 1){
                    stringBuffer.append(",");
                }
                stringBuffer.append("\"" + field.getName() + "\"");
                stringBuffer.append(":");
                Object value;
                try {
                    value = field.get(obj);
                } catch (Exception e) {
                    value = null;
                    e.printStackTrace();
                }
                stringBuffer.append(valueToJson(value,vss));
            }
            stringBuffer.append("}");
            json = stringBuffer.toString();
        }
        return json;
    }

    private static String valueToJson(Object value,ValueSerializer... vss){
        // The first serializer whose type equals the value's runtime class wins. A subclass never
        // matches, so a serializer for Number never catches an Integer.
        if(value != null && vss != null && vss.length > 0){ //如果有自定义类型处理器则优先处理
            for(ValueSerializer vs:vss){ //遍历配置的类型处理列表
                if(vs.getType() == value.getClass()){ //找到对应的配置进行转换
                    return "\"" + vs.serialize(value) + "\"";
                }
            }
        }

        // Returning null makes StringBuilder append the text null, which is how null fields and
        // elements appear.
        if(value == null){
            return null;
        }else{
            // Numbers are written unquoted, so Integer 5 gives 5 and Double 1.5 gives 1.5. Boolean
            // takes the quoted path below, so true becomes "true".
            if(value instanceof Number){
                return String.valueOf(value);
            }else if(value instanceof String || value instanceof Character || value instanceof Boolean){
                return "\"" + escape(String.valueOf(value)) + "\"";
            }else if(value instanceof Collection){
                return collectionToJson((Collection)value,vss);
            }else if(value instanceof Map){
                return mapToJson((Map)value,vss);
            }else if(value.getClass().isArray()){
                return arrayToJson(value,vss);
            }else{
                // Any other object becomes a nested object of its own declared fields.
                return toJson(value,vss);
            }
        }
    }

    private static String escape(String s){
        StringBuilder sb = new StringBuilder();
        for(char c : s.toCharArray()){
            switch(c){
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    // Other control characters become a u-escape, so char 1 is written with the
                    // hex digits 0001.
                    if(c < 0x20){
                        sb.append(String.format("\\u%04x", (int) c));
                    }else{
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private static String arrayToJson(Object array,ValueSerializer...vss){
        // The array, of objects or primitives, is copied into a list so the collection path does the writing.
        int length = Array.getLength(array);
        // Array.get boxes primitive elements, so an int[] of 1 and 2 reaches the Number branch and
        // gives [1,2].
        List list = new ArrayList(length);
        for(int i = 0; i < length; i++){
            list.add(Array.get(array, i));
        }
        return collectionToJson(list,vss);
    }

    /**
     * 将集合类型转成JSON
     * @param collection 集合对象
     * @param vss 针对某种类型的序列化器
     * @return json字符串
     */
    public static String collectionToJson(Collection<?> collection,ValueSerializer...vss){
        StringBuilder  stringBuffer = new StringBuilder();
        stringBuffer.append("[");
        for(Object obj:collection){
            // Each element adds at least one character (null adds four), so only the first element
            // skips the comma. For example, 1 then "a" gives [1,"a"].
            if(stringBuffer.length() != 1){
                stringBuffer.append(",");
            }
            stringBuffer.append(valueToJson(obj,vss));
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    /**
     * 将映射类型转成JSON
     * @param map 映射对象
     * @param vss 针对某种类型的序列化器
     * @return json字符串
     */
    public static String mapToJson(Map<?,?> map,ValueSerializer...vss){
        StringBuilder  stringBuffer = new StringBuilder();
        stringBuffer.append("{");
        for(Map.Entry entry:map.entrySet()){
            if(stringBuffer.length() != 1){
                stringBuffer.append(",");
            }
            // Keys are written using their string form, unescaped, so keys must not contain quotes
            // or backslashes. A null key becomes "null".
            stringBuffer.append("\"" + entry.getKey() + "\":");
            stringBuffer.append(valueToJson(entry.getValue(),vss));
        }
        stringBuffer.append("}");
        return stringBuffer.toString();
    }
}
