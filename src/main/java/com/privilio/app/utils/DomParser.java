package com.privilio.app.utils;

import android.app.Activity;

import com.privilio.app.ssp.Slog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Loads "<documentName>.xml" from assets. A name of exactly "countries" yields Country objects,
 * and any name containing "states" yields CountryState objects; any other name leaves the list
 * empty. getCountries and getStates return the same raw list, so call the one matching the
 * document.
 */
public class DomParser {

        Activity activity;
        Document dom;
        String documentName;
        List myObjectList = new ArrayList();

        public DomParser(Activity activity, String documentName){
            this.activity = activity;
            this.documentName = documentName;

        }

        // The file to be parsed lies in the assets folder as "<documentName>.xml",
        // so the name is passed without the ".xml" extension
        public void runExample() {
        /*
        Parsing the xml file
        */
            parseXmlFile();
        /*
        Parsing the DOM Tree
        */
            parseDocument();

        }


        /*
        Parsing the xml file
        */
        private void parseXmlFile() {
            // get the factory
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // Using factory get an instance of document builder
                DocumentBuilder db = dbf.newDocumentBuilder();
                // parse using builder to get DOM representation of the XML file

                dom = db.parse(activity.getAssets().open(documentName + ".xml"));

            } catch (ParserConfigurationException pce) {
                throw new IllegalStateException("Could not parse " + documentName + ".xml", pce);
            } catch (SAXException se) {
                throw new IllegalStateException("Could not parse " + documentName + ".xml", se);
            } catch (IOException ioe) {
                throw new IllegalStateException("Could not open " + documentName + ".xml", ioe);
            }
        }

        /*
        Parsing the DOM Tree
        */
        private void parseDocument(){
            //get the root element
            Element docEle = dom.getDocumentElement();

            if("countries".equals(documentName)) {
                //get a nodelist of <country> elements
                NodeList nl = docEle.getElementsByTagName("country");
                if(nl != null && nl.getLength() > 0) {
                    for(int i = 0 ; i < nl.getLength();i++) {
                        //get the country element
                        Element el = (Element)nl.item(i);
                        //get the Country object
                        Country country = getCountry(el);
                        //add it to list
                        myObjectList.add(country);
                    }
                }
            } else if(documentName.contains("states")){
                //get a nodelist of <state> elements
                NodeList nl = docEle.getElementsByTagName("state");
                if(nl != null && nl.getLength() > 0) {
                    for(int i = 0 ; i < nl.getLength();i++) {
                        //get the state element
                        Element el = (Element)nl.item(i);
                        //get the CountryState object
                        CountryState state = getState(el);
                        //add it to list
                        myObjectList.add(state);

                    }
                }
            }
        }

        private Country getCountry(Element countryEl){

            // A missing attribute yields "" rather than null.
            String code = countryEl.getAttribute("code");
            String iso = countryEl.getAttribute("iso");
            String name = countryEl.getAttribute("name");

            // The constructor takes name, code, iso, in a different order from the reads above.
            Country c = new Country(name, code, iso);
            return c;
        }

    private CountryState getState(Element stateEl){

        String code = stateEl.getAttribute("code");
        String country = stateEl.getAttribute("country");
        String name = stateEl.getAttribute("name");

        CountryState s = new CountryState(name,code,country);
        return s;
    }

        /*
        Takes an xml element and a tag name, looks for the first child element
        with that tag and returns its text content, or null if there is none
        */
        private String getTextValue(Element ele, String tagName) {
            String textVal = null;
            NodeList nl = ele.getElementsByTagName(tagName);
            if(nl != null && nl.getLength() > 0) {
                Element el = (Element)nl.item(0);
                // Takes only the first child node's value. It throws NullPointerException if the
                // element has no children.
                textVal = el.getFirstChild().getNodeValue();
            }

            return textVal;
        }


        /*
        Calls getTextValue and returns a int value
        */
        private int getIntValue(Element ele, String tagName) {
            // A missing tag gives null, so parseInt throws NumberFormatException, as it does for
            // non-integer text.
            return Integer.parseInt(getTextValue(ele,tagName));
        }

        /*
        Iterate through the list and print the content to the log
        */
        private void printData(){

            for(Object o : myObjectList){
                Slog.d("SSP", o.toString());
            }
        }

        public List<Country> getCountries() {
            // Unchecked raw list. Reading an element as the wrong type throws ClassCastException
            // at the caller.
            return myObjectList;
        }

        public List<CountryState> getStates() {
        return myObjectList;
    }

    }
