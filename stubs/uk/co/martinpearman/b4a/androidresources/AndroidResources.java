// Stand-in for the B4A library AndroidResources (outside code that no registry serves): the app only
// creates it.
package uk.co.martinpearman.b4a.androidresources;

public class AndroidResources {
}
