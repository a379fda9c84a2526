package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter.ImageProps
import com.apollographql.apollo3.api.StringAdapter

// Response adapters for the image size variants of the freelance service fragment.
object FreelanceServiceFragmentImpl_ResponseAdapter {

    /**
     * Adapter for the 50 size variant. Its JSON object carries __typename beside the image fields,
     * so reading and writing both work on the one flat object.
     */
    object Size_50 : Adapter<FreelanceServiceFragment.Size_50> {
        /**
         * Index 0 in the selectName result below maps to "__typename". Inserting a name ahead of
         * it would shift which value the 0 branch receives.
         */
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_50 {
            var __typename: String? = null
            // Reads names until one is not at index 0 of RESPONSE_NAMES. A match stores the value
            // and loops; any other result from selectName leaves through the break.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            // These two k() calls sit between the typename loop and readImageProps, while
            // Fragments.fromJson makes only one before the same read. Keep the count and the order
            // as they are when editing either path.
            reader.rewind()
            reader.rewind()
            val props = ImageProps.readImageProps(reader, customScalarAdapters) 
            // Fragments is built directly here rather than through the nested Fragments adapter,
            // which makes one k() call instead of two.
            val fragments = FreelanceServiceFragment.Size_50.Fragments(props) 
            
            // __typename!! throws NullPointerException when the object never held a __typename
            // field, so a payload without it fails here rather than yielding a partial Size_50.
            return FreelanceServiceFragment.Size_50(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_50) {
            // Writes __typename first and then the image fields in the same object, with no nested
            // fragment object, matching the flat layout fromJson reads.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.props 
            ImageProps.writeImageProps(writer, customScalarAdapters, props) 
        }

        /**
         * Reads and writes only the image fields, with no __typename. Output from its toJson
         * therefore cannot be read back by Size_50.fromJson, whose !! needs __typename.
         */
        object Fragments : Adapter<FreelanceServiceFragment.Size_50.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_50.Fragments {
                reader.rewind()
                val props = ImageProps.readImageProps(reader, customScalarAdapters) 
                
                return FreelanceServiceFragment.Size_50.Fragments(
                    props = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_50.Fragments) {
                val props = value.props 
                ImageProps.writeImageProps(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Same layout and rules as Size_50, for the 404 variant: __typename is required, and the image
     * fields share its object.
     */
    object Size_404 : Adapter<FreelanceServiceFragment.Size_404> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_404 {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            // Same two k() calls as in Size_50; the nested Fragments adapter makes one.
            reader.rewind()
            reader.rewind()
            val props = ImageProps.readImageProps(reader, customScalarAdapters) 
            val fragments = FreelanceServiceFragment.Size_404.Fragments(props) 
            
            return FreelanceServiceFragment.Size_404(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_404) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.props 
            ImageProps.writeImageProps(writer, customScalarAdapters, props) 
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_404.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_404.Fragments {
                reader.rewind()
                val props = ImageProps.readImageProps(reader, customScalarAdapters) 
                
                return FreelanceServiceFragment.Size_404.Fragments(
                    props = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_404.Fragments) {
                val props = value.props 
                ImageProps.writeImageProps(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Same layout and rules as Size_50, for the 404_webp variant: __typename is required, and the
     * image fields share its object.
     */
    object Size_404_webp : Adapter<FreelanceServiceFragment.Size_404_webp> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_404_webp {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            // Same two k() calls as in Size_50; the nested Fragments adapter makes one.
            reader.rewind()
            reader.rewind()
            val props = ImageProps.readImageProps(reader, customScalarAdapters) 
            val fragments = FreelanceServiceFragment.Size_404_webp.Fragments(props) 
            
            return FreelanceServiceFragment.Size_404_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_404_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.props 
            ImageProps.writeImageProps(writer, customScalarAdapters, props) 
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_404_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_404_webp.Fragments {
                reader.rewind()
                val props = ImageProps.readImageProps(reader, customScalarAdapters) 
                
                return FreelanceServiceFragment.Size_404_webp.Fragments(
                    props = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_404_webp.Fragments) {
                val props = value.props 
                ImageProps.writeImageProps(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Same layout and rules as Size_50, for the 808 variant: __typename is required, and the image
     * fields share its object.
     */
    object Size_808 : Adapter<FreelanceServiceFragment.Size_808> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_808 {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            // Same two k() calls as in Size_50; the nested Fragments adapter makes one.
            reader.rewind()
            reader.rewind()
            val props = ImageProps.readImageProps(reader, customScalarAdapters) 
            val fragments = FreelanceServiceFragment.Size_808.Fragments(props) 
            
            return FreelanceServiceFragment.Size_808(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_808) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.props 
            ImageProps.writeImageProps(writer, customScalarAdapters, props) 
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_808.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_808.Fragments {
                reader.rewind()
                val props = ImageProps.readImageProps(reader, customScalarAdapters) 
                
                return FreelanceServiceFragment.Size_808.Fragments(
                    props = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_808.Fragments) {
                val props = value.props 
                ImageProps.writeImageProps(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Same layout and rules as Size_50, for the 2800_webp variant: __typename is required, and the
     * image fields share its object.
     */
    object Size_2800_webp : Adapter<FreelanceServiceFragment.Size_2800_webp> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_2800_webp {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            // Same two k() calls as in Size_50; the nested Fragments adapter makes one.
            reader.rewind()
            reader.rewind()
            val props = ImageProps.readImageProps(reader, customScalarAdapters) 
            val fragments = FreelanceServiceFragment.Size_2800_webp.Fragments(props) 
            
            return FreelanceServiceFragment.Size_2800_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_2800_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.props 
            ImageProps.writeImageProps(writer, customScalarAdapters, props) 
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_2800_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_2800_webp.Fragments {
                reader.rewind()
                val props = ImageProps.readImageProps(reader, customScalarAdapters) 
                
                return FreelanceServiceFragment.Size_2800_webp.Fragments(
                    props = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_2800_webp.Fragments) {
                val props = value.props 
                ImageProps.writeImageProps(writer, customScalarAdapters, props) 
            }
        
        }
    }
}
