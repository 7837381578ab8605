package fr.pcsoft.wdjava.ui.style.degrade;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a gradient background. The
 * project's splash screen has none, so the type is all that is needed.
 */
public interface IWDDegrade
{
}
