package fr.pcsoft.wdjava.xml;

import java.util.Locale;

/**
 * Classe encapsulant les informations nécessaires pour identifier un nom en XML prenant en compte les namespaces.<br>
 * L'URI et le nom local forment une clé unique (clé primaire) dans l'arbre XML.<br>
 * Le préfixe est éventuellement associé à l'URI.<br> 
 * 
 */
public class XmlName {

   private static final String EMPTY_NAMESPACE = "";
   private static final String EMPTY_PREFIX = "";

   // Indique si le namespace et le local doivent être considérées de manière sensible à la casse ou pas.
   private static final boolean DEFAULT_FLAG = false;

   // Le namespace associé à l'élément
   private final String namespace;
   // Le nom local
   private final String localName;
   // Le préfixe encodé dans le nom
   private final String prefix;

   public XmlName( String localName ) {
      this(EMPTY_NAMESPACE,localName,EMPTY_PREFIX);
   }

   public XmlName( String namespace , String localName ) {
      this(namespace,localName,EMPTY_PREFIX);
   }

   /**
    * Null arguments become empty strings, so the getters never return null and equals and hashCode
    * can use the fields without null checks. A null name therefore equals an empty one.
    */
   public XmlName( String namespace , String localName , String prefix ) {
      super();
      this.namespace = namespace != null ? namespace : EMPTY_NAMESPACE;
      this.localName = localName != null ? localName : EMPTY_NAMESPACE;
      this.prefix = prefix != null ? prefix : EMPTY_PREFIX;
   }

   public final String getLocalName() {
      return localName;
   }

   public final String getNamespace() {
      return namespace;
   }

   public final String getPrefix() {
      return prefix;
   }

   @Override
   public boolean equals( Object obj ) {
      boolean equal = false;
      if( obj instanceof XmlName ) {
         XmlName key = (XmlName)obj;
         // The prefix is not compared. With DEFAULT_FLAG false, case is ignored, so
         // ("urn:X","Item") equals ("urn:x","item") whatever their prefixes.
         equal = ( DEFAULT_FLAG ? namespace.equals( key.namespace ) : namespace.equalsIgnoreCase( key.namespace ) )
               && ( DEFAULT_FLAG ? localName.equals( key.localName ) : localName.equalsIgnoreCase( key.localName ) );
      }
      return equal;
   }

   /**
    * The prefix is left out here too, to stay consistent with equals. XOR is symmetric, so
    * ("a","b") and ("b","a") get the same hash without being equal.
    */
   @Override
   public int hashCode() {
      // Si la flag est active, on fait simplement le OU-X des hashcodes de chaque élément clé
      return DEFAULT_FLAG ? namespace.hashCode() ^ localName.hashCode() : /**
                                                                           * Sinon, on force la construction d'un hashcode à partir d'informations indépendantes
                                                                           * de la casse,<br>
                                                                           * le mieux étant de mettre en minuscules les informations de la clé avant d'en faire le
                                                                           * hashcode.<br>
                                                                           * NB : le OU-X<br>
                                                                           */
      namespace.toLowerCase(Locale.ROOT).hashCode() ^ localName.toLowerCase(Locale.ROOT).hashCode();
   }
}
